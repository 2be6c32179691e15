// Stand-in for Firebase's notification parameters, read from the reserved gcm.n. extras.
package c.c.b.u;

import android.os.Bundle;

public class d0 {
    final Bundle extras;

    public d0(Bundle extras) {
        this.extras = extras;
    }

    /** Whether the extras carry a notification part. */
    public static boolean l(Bundle extras) {
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }
}
