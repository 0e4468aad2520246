// Stand-in for Kotlin's FunctionAdapter (kotlin.jvm.internal.FunctionAdapter: a SAM wrapper that exposes the
// Kotlin function it wraps) under the name runtime.FunctionHolder.
package runtime;

public interface FunctionHolder {
    kotlin.Function<?> getFunction();
}
