// Stand-in for the Mobile Ads SDK's AdView (banner) under the renamed name m5.h_2 (renamed members: a destroy,
// b loadAd, c pause, d resume). A plain FrameLayout showing a placeholder as tall as its ad size; a load succeeds
// on the main looper after the request and tells the listener set by then.
package m5;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import admob.AdListener;

import com.google.android.gms.ads.StandIn;

public class h_2 extends FrameLayout {
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        TextView placeholder = new TextView(context);
        placeholder.setText("Test Ad (banner)");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f size) {
        int heightDp = size.b > 0 ? size.b : (size.f > 0 ? size.f : 50);
        setMinimumHeight(Math.round(heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request goes unused, unlike AdView.loadAd, and a destroyed view never hears onAdLoaded.
     */
    public void b(e_2 request) {
        StandIn.load(adUnitId, () -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void a() {
        destroyed = true;
    }

    /**
     * Empty here, as is resume, whereas AdView's pause and resume stop and restart its extra
     * processing.
     */
    public void c() {
    }

    public void d() {
    }
}
