// Play app-update's AppUpdateOptions.Builder under the name IntentSenderResultHandler uses, with the fields it
// writes (allowDeletion, and flags: bit 1 type set, bit 2 allowDeletion set); build() hands on to the real builder.
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateOptionsBuilder {
    public int type;
    public boolean allowDeletion;
    public byte flags;

    UpdateOptionsBuilder(int type) {
        this.type = type;
        this.allowDeletion = false;
        this.flags = 3;
    }

    public UpdateOptions build() {
        if (flags != 3) {
            throw new IllegalStateException("Missing required properties: appUpdateType, allowAssetPackDeletion");
        }
        return new UpdateOptions(AppUpdateOptions.newBuilder(type).setAllowAssetPackDeletion(allowDeletion).build());
    }
}
