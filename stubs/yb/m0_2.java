// Stand-in for kotlinx.coroutines.DisposableHandle under the renamed name yb.m0_2: g() = dispose().
package yb;

public interface m0_2 {
    void g();
}
