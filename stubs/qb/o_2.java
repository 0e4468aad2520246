// Stand-in for Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef, a captured var boolean) under the
// renamed name qb.o_2; its field element is renamed q.
package qb;

public final class o_2 implements java.io.Serializable {
    public boolean q;

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
