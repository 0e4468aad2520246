// Stand-in for the User Messaging Platform's retry failure listener under the renamed name b7.d0_2: ends the retry.
package b7;

import userconsent.FormError;

public final class d0_2 implements i1.FailureListener {
    private final i1 info;

    public d0_2(i1 info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        info.c(false);
    }
}
