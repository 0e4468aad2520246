// Stand-in for kotlinx.coroutines' CompletionHandlerBase (a list node run when a job completes) under the renamed
// name yb.r_2, base of the copied job node yb.g1_2.
package yb;

public abstract class r_2 extends dc.k_2 {
}
