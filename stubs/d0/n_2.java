// Replacement for androidx.core's NotificationCompat.BigPictureStyle under the renamed name d0.n_2:
// a(bitmap) sets the big picture.
package d0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class n_2 extends NotificationCompat.BigPictureStyle {
    public n_2 a(Bitmap bitmap) {
        bigPicture(bitmap);
        return this;
    }
}
