package app.listeners;

import com.veldavia.chatassistantapp.activities.FalseSupplier;

import functions.NoArgFunction;
import runtime.Checks;
import runtime.FunctionHolder;
import splash.SplashController;

// Adapts a boolean-returning function to a keep-on-screen condition
public final class BooleanSupplierAdapter implements SplashController.KeepCondition, FunctionHolder {
		public final NoArgFunction function;

    public BooleanSupplierAdapter(final FalseSupplier function) {
            this.function = function;
        }

		@Override
		public final NoArgFunction getFunction() {
            return this.function;
        }

      @Override
		public final boolean shouldKeepOnScreen() {
            // Unboxing throws if the function returns null.
            return (Boolean) this.function.invoke();
        }

    @Override
	public final boolean equals(final Object o) {
            boolean b = false;
            // Any KeepCondition that is also a FunctionHolder with an equal function counts as
            // equal. hashCode therefore uses the function too.
            if (o instanceof SplashController.KeepCondition && o instanceof FunctionHolder) {
                b = Checks.areEqual(this.getFunction(), ((FunctionHolder) o).getFunction());
            }
            return b;
        }

    @Override
	public final int hashCode() {
            return this.getFunction().hashCode();
        }
    }
