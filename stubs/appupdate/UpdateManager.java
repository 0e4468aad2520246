// Play app-update's AppUpdateManager under the name the app's classes use (getAppUpdateManager()); the
// library is served, so this hands every call on to a real AppUpdateManager (AppUpdateManagerFactory.create, or
// the library's FakeAppUpdateManager in tests). Besides the real members: getUpdateInfo() gives the update as an
// UpdateInfo (what IntentSenderResultHandler takes), startUpdateFlow(UpdateInfo, ...) starts the flow with the
// request code MainActivity handles, e(listener) is unregisterListener.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Each AppUpdateManager call goes unchanged to the wrapped manager, so the store's real behaviour
 * applies. The added members differ from the library in two ways: getUpdateInfo wraps the info in
 * an UpdateInfo once the library task succeeds, and startUpdateFlow(UpdateInfo, ...) always passes
 * REQUEST_CODE 4, so the result reaches MainActivity under that code whatever the caller.
 */
public final class UpdateManager implements AppUpdateManager {
    /** Request code of the update flow; MainActivity.onActivityResult shows the result toasts for it. */
    public static final int REQUEST_CODE = 4;

    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(AppUpdateManagerFactory.create(context));
    }

    public Task<UpdateInfo> getUpdateInfo() {
        return manager.getAppUpdateInfo().onSuccessTask(info -> com.google.android.gms.tasks.Tasks.forResult(new UpdateInfo(info)));
    }

    public boolean startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options)
            throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, activity, options.options, REQUEST_CODE);
    }

    public void e(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    @Override
    public Task<Void> completeUpdate() {
        return manager.completeUpdate();
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return manager.getAppUpdateInfo();
    }

    @Override
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return manager.startUpdateFlow(info, activity, options);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
            AppUpdateOptions options) {
        return manager.startUpdateFlowForResult(info, launcher, options);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, type, activity, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, IntentSenderForResultStarter starter,
            int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, type, starter, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options,
            int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, activity, options, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter,
            AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info, starter, options, requestCode);
    }
}
