// Stand-in for kotlinx.coroutines' removed-node marker (kotlinx.coroutines.internal.Removed) under the renamed name
// dc.s_2: stored as a removed node's next pointer, it holds the real next node a.
package dc;

public final class s_2 {
    public final k_2 a;

    public s_2(k_2 ref) {
        this.a = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + a + "]";
    }
}
