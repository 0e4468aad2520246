// Play app-update's AppUpdateOptions under the name IntentSenderResultHandler uses; the library is served, so
// this hands on to real AppUpdateOptions (field options).
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateOptions {
    public final AppUpdateOptions options;

    UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    public static UpdateOptionsBuilder newBuilder(int appUpdateType) {
        return new UpdateOptionsBuilder(appUpdateType);
    }
}
