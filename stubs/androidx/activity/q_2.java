// Stand-in under the renamed name androidx.activity.q_2, which the app's code uses in two roles:
// the static j(view, id) is ViewBindings.findChildViewById (hands on to the androidx.viewbinding
// stand-in), and `new q_2(nativeAdView)` is the view binding of the included native ad layout
// (databinding.NativeAdBinding, which this class extends).
package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.NativeAdBinding;

public final class q_2 extends NativeAdBinding {

    public q_2(NativeAdView nativeAdView) {
        super(NativeAdBinding.bind(nativeAdView));
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static View j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
