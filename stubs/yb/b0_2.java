// Stand-in for kotlinx.coroutines' debug helper hexAddress (DebugStringsKt) under the renamed name yb.b0_2.
package yb;

public final class b0_2 {
    private b0_2() {
    }

    /** hexAddress */
    public static String a(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
