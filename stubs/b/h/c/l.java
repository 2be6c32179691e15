// Stand-in for the support library's notification builder; hands on to Notification.Builder.
package b.h.c;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public class l {
    /** The notification under construction. */
    public final Notification M = new Notification();
    /** The accent colour. */
    public int C;
    private final Notification.Builder builder;

    public l(Context context, String channelId) {
        builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    /** Sets or clears a flag. */
    public void g(int flag, boolean on) {
        M.flags = on ? M.flags | flag : M.flags & ~flag;
    }

    public void e(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void d(CharSequence text) {
        builder.setContentText(text);
    }

    public void f(int defaults) {
        builder.setDefaults(defaults);
    }

    public Notification a() {
        // Takes only when, icon and flags from M; the support library's builder also copies M's
        // other fields.
        Notification notification = builder.setColor(C).setWhen(M.when).setSmallIcon(M.icon).build();
        notification.flags |= M.flags;
        return notification;
    }
}
