// Replacement for androidx.core's NotificationCompat.Builder under the renamed name d0.q_2 that FcmService
// uses: its fields (e title, f text, g content intent, s the notification carrying the small icon) are handed
// on to the real builder when a() builds the notification.
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class q_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Notification s = new Notification();

    public q_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    /**
     * Only a() copies e, f, g and s.icon into the builder, so build() alone leaves them out.
     */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setSmallIcon(s.icon);
        return build();
    }
}
