// View binding of res/layout/native_ad.xml under the name SettingsFragment uses: the same binding as
// NativeAdBinding, whose root NativeAdView it also offers as rootView.
package databinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Adds rootView as a second name for root; every other view comes from the parent.
 */
public class NativeAdViewBinding extends NativeAdBinding {
    /** The root NativeAdView (the same view as root). */
    public final NativeAdView rootView;

    /**
     * Protected, so it is built through bind, which does the lookups once via NativeAdBinding.bind
     * and then shares those views.
     */
    protected NativeAdViewBinding(NativeAdBinding binding) {
        super(binding);
        this.rootView = binding.root;
    }

    /** Binds the native ad layout whose root NativeAdView is rootView; a missing child throws NullPointerException naming its id. */
    public static NativeAdViewBinding bind(View rootView) {
        // The lookups, the cast and the missing-view exception all happen in NativeAdBinding.bind
        // and pass through here unchanged.
        return new NativeAdViewBinding(NativeAdBinding.bind(rootView));
    }
}
