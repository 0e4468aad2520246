// Stand-in for kotlinx.coroutines' NodeList (the list of a job's handlers, itself an Incomplete state) under the
// renamed name yb.k1_2.
package yb;

public class k1_2 extends dc.k_2 implements w0_2 {
    @Override
    public boolean d() {
        return true;
    }

    @Override
    public k1_2 e() {
        return this;
    }
}
