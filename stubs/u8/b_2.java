// Play app-update's InstallStateUpdatedListener under the renamed name b_2 (MainActivityListener implements it,
// a(state) being onStateUpdate); the library is served, so this extends the real listener.
package u8;

import com.google.android.play.core.install.InstallState;

import installs.InstallListener;

public interface b_2 extends InstallListener {
    void a(c_2 state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state instanceof c_2 ? (c_2) state : new c_2(state));
    }
}
