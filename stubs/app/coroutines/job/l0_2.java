// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name app.coroutines.job.l0_2:
// a = Default, b = IO (dispatchers handing on to the real ones).
package app.coroutines.job;

public final class l0_2 {
    public static final ec.c_2 a = ec.c_2.INSTANCE;
    public static final ec.b_2 b = ec.b_2.INSTANCE;

    private l0_2() {
    }
}
