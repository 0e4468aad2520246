package app.listeners;

import com.veldavia.chatassistantapp.activities.FalseSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import runtime.Checks;
import splash.SplashController;

// Adapts a boolean-returning function to a keep-on-screen condition
public final class BooleanSupplierAdapter implements SplashController.KeepCondition, FunctionAdapter {
		public final Function0 function;

    public BooleanSupplierAdapter(final FalseSupplier function) {
            this.function = function;
        }

		@Override
		public final Function0 getFunctionDelegate() {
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
            // Any KeepCondition that is also a FunctionAdapter with an equal function counts as
            // equal. hashCode therefore uses the function too.
            if (o instanceof SplashController.KeepCondition && o instanceof FunctionAdapter) {
                b = Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
            }
            return b;
        }

    @Override
	public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
