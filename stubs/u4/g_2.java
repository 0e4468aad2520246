// Stand-in for the User Messaging Platform's form preload task under the renamed name u4.g_2 (built with a
// merged-lambda kind): puts a fresh privacy-options form in the holder for the next show.
package u4;

public final class g_2 implements Runnable {
    private final b7.r_2 forms;

    public g_2(int kind, b7.r_2 forms) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.d.set(new a9.a_2());
    }
}
