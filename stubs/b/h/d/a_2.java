// Stand-in for the support library's context helpers.
package b.h.d;

import android.content.Context;

public class a_2 {
    /** The colour of a colour resource. */
    public static int b(Context context, int id) {
        // Always calls Context.getColor, which exists from API 23; ContextCompat reads
        // Resources.getColor below that.
        return context.getColor(id);
    }
}
