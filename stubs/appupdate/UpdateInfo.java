// Play app-update's AppUpdateInfo under the name IntentSenderResultHandler uses; the library is served, so this
// hands on to a real AppUpdateInfo (field info). availability is updateAvailability().
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateInfo {
    public final AppUpdateInfo info;
    public final int availability;

    public UpdateInfo(AppUpdateInfo info) {
        this.info = info;
        this.availability = info.updateAvailability();
    }

    /**
     * Non-null (the update) when the store holds a flow for these options, null when the update type is not
     * allowed (AppUpdateInfo.isUpdateTypeAllowed).
     */
    public Object intentFor(UpdateOptions options) {
        return info.isUpdateTypeAllowed(options.options) ? info : null;
    }
}
