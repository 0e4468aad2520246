// Stand-in for kotlin.Unit under the name basics.UnitValue. The callers store INSTANCE in a variable of type
// UnitValue, so it cannot be kotlin.Unit itself (a final class): it is the single UnitValue, printing as
// kotlin.Unit does. It is only returned as a finished coroutine's or callback's ignored result.
package basics;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
