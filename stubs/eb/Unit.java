// Stand-in for kotlin.Unit under the half-renamed name eb.Unit: INSTANCE IS kotlin.Unit.INSTANCE.
package eb;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
