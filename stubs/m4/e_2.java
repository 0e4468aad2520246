// Stand-in for the User Messaging Platform's retry success listener under the renamed name m4.e_2 (built with a
// merged-lambda kind): ends the retry.
package m4;

import b7.i1;

public final class e_2 implements i1.SuccessListener {
    private final i1 info;

    public e_2(int kind, i1 info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.c(false);
    }
}
