// Stand-in for Kotlin's Ref.IntRef (kotlin.jvm.internal.Ref.IntRef, a captured var int) under the renamed name qb.p;
// its field element is renamed q.
package qb;

public final class p implements java.io.Serializable {
    public int q;

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
