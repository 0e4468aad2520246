// Play app-update's InstallState under the renamed name c_2 (MainActivityListener); the library is served, so
// this hands on to a real InstallState. c() is installStatus().
package u8;

import com.google.android.play.core.install.InstallState;

public final class c_2 extends InstallState {
    private final InstallState state;

    public c_2(InstallState state) {
        this.state = state;
    }

    public int c() {
        return state.installStatus();
    }

    @Override
    public int installErrorCode() {
        return state.installErrorCode();
    }

    @Override
    public int installStatus() {
        return state.installStatus();
    }

    @Override
    public long bytesDownloaded() {
        return state.bytesDownloaded();
    }

    @Override
    public long totalBytesToDownload() {
        return state.totalBytesToDownload();
    }

    @Override
    public String packageName() {
        return state.packageName();
    }
}
