// Stand-in for the support library's array map; hands on to android.util.ArrayMap.
package b.e;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

public class a_2<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map = new ArrayMap<>();

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
