// Stand-in for Firebase's received message: the extras j, the data map k and the notification
// part l, both filled by the service.
package c.c.b.u;

import android.os.Bundle;

import java.util.Map;

public class g0 {
    public final Bundle j;
    public Map<String, String> k;
    public a_2 l;

    public g0(Bundle extras) {
        j = extras;
    }

    /** The notification part of a message; a holds its body text. */
    public static class a_2 {
        public final String a;

        public a_2(d0 notification, Object unused) {
            // Reads only the body; Firebase's notification also holds title, icon and more.
            a = notification.extras.getString("gcm.n.body");
        }
    }
}
