// Stand-in for kotlinx.coroutines' Incomplete job state under the renamed name yb.w0_2: d() = isActive,
// e() = list (the handlers, or null).
package yb;

public interface w0_2 {
    boolean d();

    k1_2 e();
}
