// Stand-in for the User Messaging Platform's consent-info request manager under the renamed name b7.n1_2 (c = the
// executor requests run on: here the calling thread, so runs are deterministic; the answer is still posted to the
// main looper). Answering a request marks the consent information as updated.
package b7;

import java.util.concurrent.Executor;

public final class n1_2 {
    public final Executor c = Runnable::run;
    private final i1 info;

    n1_2(i1 info) {
        this.info = info;
    }

    void answer() {
        info.updated();
    }
}
