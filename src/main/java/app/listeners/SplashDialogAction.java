/*
 * A no-argument callback that dismisses a dialog and then launches SplashResumeTask in the splash
 * activity's lifecycle scope, so the task is bound to that activity's lifecycle. invoke returns
 * Unit.INSTANCE once the launch has been requested.
 */
package app.listeners;

import android.app.Dialog;

import com.veldavia.chatassistantapp.activities.SplashActivity;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lifecycle.LifecycleOwners;

import locale.LocaleManager;


import coroutines.CoroutineLauncher;

public final class SplashDialogAction extends Lambda implements Function0 {

    public final Dialog dialog;
    public final SplashActivity activity;
    public final LocaleManager dialogHelper;

    public SplashDialogAction(Dialog dialog, SplashActivity activity, LocaleManager dialogHelper) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        SplashActivity activity = this.activity;

        // Dismissal comes first, so the dialog is closed before the task is launched with the
        // activity and its LocaleManager.
        CoroutineLauncher.launch(LifecycleOwners.getLifecycleScope(activity), null, new SplashResumeTask(activity,
                dialogHelper, null), 3);

        return Unit.INSTANCE;
    }
}
