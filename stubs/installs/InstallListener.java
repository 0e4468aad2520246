// Play app-update's InstallStateUpdatedListener under the name IntentSenderResultHandler uses; the library is
// served, so this only extends the real listener (u8.b_2 is the same under another name).
package installs;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface InstallListener extends InstallStateUpdatedListener {
}
