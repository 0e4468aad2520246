// Stand-in under the renamed name bc.d_2 for three library members the app's code reaches through it:
// u(result) is Kotlin's Result.throwOnFailure (kotlin.ResultKt), R is kotlinx.coroutines' EMPTY_ACTIVE job state
// (used by the copied job node yb.g1_2), r(definition) is Koin's module { } builder: it runs the definition on a
// new module (yc.a_2, which holds the real org.koin.core.module.Module) and returns it.
package bc;

public final class d_2 {
    /** EMPTY_ACTIVE: an active job state with no handlers. */
    public static final Object R = new yb.w0_2() {
        @Override
        public boolean d() {
            return true;
        }

        @Override
        public yb.k1_2 e() {
            return null;
        }

        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    private d_2() {
    }

    /** throwOnFailure */
    public static void u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** module(createdAtStart = false) { definition } */
    public static yc.a_2 r(kotlin.jvm.functions.Function1<? super yc.a_2, ?> definition) {
        yc.a_2 module = new yc.a_2(false);
        definition.invoke(module);
        return module;
    }
}
