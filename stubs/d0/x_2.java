// Replacement for androidx.core's NotificationManagerCompat under the renamed name d0.x_2: b is the
// platform NotificationManager the app posts through; a(task) queues a side-channel task (no side-channel
// service exists here, so queued tasks are only kept).
package d0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final NotificationManager b;
    public final List<a_2> queued = new ArrayList<>();

    public x_2(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(a_2 task) {
        queued.add(task);
    }

    public static class a_2 {
        public final String packageName;
        public final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }
}
