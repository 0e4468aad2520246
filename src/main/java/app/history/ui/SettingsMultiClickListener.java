/*
 * Click listener for settings with two behaviours chosen by type: type 0 opens this app's store
 * page, and any other type runs target as a Function0. The default label is written first, but
 * Java matches case 0 exactly, so label order does not change the result.
 */
package app.history.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMultiClickListener
        implements View.OnClickListener {
    public final int type;

    public final Object target;

    public SettingsMultiClickListener(final int type, final Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                final Function0 onRestoreClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onRestoreClick, "$onRestoreClick");
                onRestoreClick.invoke();
                return;
            }
            case 0: {
                // For type 0, target must be the SettingsFragment, or this cast fails at click
                // time.
                final Fragment fragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final String fallbackPackage = null;
                // The store app's market URI is tried first; if no activity can handle it, the
                // same package id is opened as a web address.
                try {
                    Context context;
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((context = fragment.getActivity()) != null ? context.getPackageName() : null)));
                    fragment.startActivity(intent);
                }
                catch (final ActivityNotFoundException ex) {
                    Context context;
                    // An ActivityNotFoundException from this second start is not caught and leaves
                    // onClick.
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((context = fragment.getActivity()) != null ? context.getPackageName() : fallbackPackage)));
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
