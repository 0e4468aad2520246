// View binding of res/layout/native_ad.xml under the name SettingsFragment uses: the same binding as
// NativeAdBinding, whose root NativeAdView it also offers as rootView.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.veldavia.chatassistantapp.R;

public class NativeAdViewBinding extends NativeAdBinding {
    /** The root NativeAdView (the same view as root). */
    public final NativeAdView rootView;

    protected NativeAdViewBinding(NativeAdBinding binding) {
        super(binding);
        this.rootView = binding.root;
    }

    public static NativeAdViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the native ad layout whose root NativeAdView is rootView; a missing child throws NullPointerException naming its id. */
    public static NativeAdViewBinding bind(View rootView) {
        return new NativeAdViewBinding(NativeAdBinding.bind(rootView));
    }
}
