/*
 * Handles the home screen's overflow menu. Only the privacy settings item is acted on: the branch
 * taken depends on the state held by the objects returned from b7.x_2.a(activity), and each branch
 * hands the same FormDismissedListener either to a runnable posted on b7.l0_2.a or to the call on
 * the stored form.
 */
package app.history.ui;

import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import b7.i1;
import b7.m1_2;
import b7.n1_2;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

import consent.FormDismissedListener;
import consent.PremiumState;
import kotlin.jvm.internal.Intrinsics;
import t5.a3_2;

public final class HomePopupMenuListener
        implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment homeFragment;

    public HomePopupMenuListener(final HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final HomeFragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final int itemId = menuItem.getItemId();
        boolean handled = false;

        // The privacy item always reports handled; any other item returns false and is left to
        // other menu handling.
        if (itemId == R.id.privacy_settings) {
            final PremiumState premiumState = (PremiumState) fragment.billingClient.getValue();
            final FragmentActivity activity = fragment.requireActivity();
            final FormDismissedListener listener = new FormDismissedListener(1, fragment);
            premiumState.getClass();
            final b7.r_2 formHolder = b7.x_2.a(activity).c();
            formHolder.getClass();
            b7.l0_2.a();
            final i1 consentInfo = b7.x_2.a(activity).b();
            Handler handler;
            Runnable runnable;
            // With no info object, the listener is wrapped in an s6.b_2 runnable and posted to the
            // handler rather than run inline.
            if (consentInfo == null) {
                handler = b7.l0_2.a;
                runnable = new s6.b_2(9, listener);
                handler.post(runnable);
            } else if (consentInfo.c.c.get() == null && consentInfo.b() != 2) {
                // Reached when consentInfo.c.c holds nothing and b() is not 2: the listener's
                // runnable is posted first, and a retry request may follow.
                b7.l0_2.a.post(new b7.q_2(0, listener));
                boolean infoUpdateCalled;
                // The flag f is read under the lock object d, so it matches writes made under that
                // lock on other threads.
                synchronized (consentInfo.d) {
                    infoUpdateCalled = consentInfo.f;
                }
                // The retry runs only when f is set and e() is false; c(true) is called before the
                // m1_2 request is built and given to the executor infoManager.c.
                if (infoUpdateCalled && !consentInfo.e()) {
                    consentInfo.c(true);
                    final a9.e_2 requestParameters = consentInfo.h;
                    final m4.e_2 successListener = new m4.e_2(9, consentInfo);
                    final b7.d0_2 failureListener = new b7.d0_2(consentInfo);
                    final n1_2 infoManager = consentInfo.b;
                    infoManager.getClass();
                    final m1_2 request = new m1_2(infoManager, activity, requestParameters, successListener, failureListener);
                    infoManager.c.execute(request);
                } else {
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d() + ", retryRequestIsInProgress=" + consentInfo.e());
                }
            } else if (consentInfo.b() == 2) {
                handler = b7.l0_2.a;
                runnable = new u5.h_2(12, listener);
                handler.post(runnable);
            } else {
                // Otherwise a stored form, if present, gets the activity and listener and a u4.g_2
                // task runs on executor formHolder.b; without one, the listener is posted in an
                // a3_2 runnable.
                final a9.a_2 form = (a9.a_2) formHolder.d.get();
                if (form != null) {
                    form.a(activity, listener);
                    final u4.g_2 task = new u4.g_2(3, formHolder);
                    formHolder.b.execute(task);
                } else {
                    handler = b7.l0_2.a;
                    runnable = new a3_2(9, listener);
                    handler.post(runnable);
                }
            }
            handled = true;
        }

        return handled;
    }
}
