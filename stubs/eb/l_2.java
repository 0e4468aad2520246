// Stand-in for kotlin.Unit under the renamed name eb.l_2: the field a IS kotlin.Unit.INSTANCE. (eb.l_2 itself
// only appears as a type argument of function types, where the value returned is kotlin.Unit.)
package eb;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
