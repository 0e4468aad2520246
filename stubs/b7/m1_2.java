// Stand-in for the User Messaging Platform's consent-info request task under the renamed name b7.m1_2: runs on the
// request manager's executor and answers on the main looper (the stand-in never fails).
package b7;

import android.app.Activity;

public final class m1_2 implements Runnable {
    private final n1_2 manager;
    private final i1.SuccessListener success;

    public m1_2(n1_2 manager, Activity activity, a9.e_2 parameters, i1.SuccessListener success,
                i1.FailureListener failure) {
        this.manager = manager;
        this.success = success;
    }

    @Override
    public void run() {
        l0_2.a.post(() -> {
            manager.answer();
            if (success != null) {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }
}
