// Stand-in for kotlinx.coroutines' marker object (kotlinx.coroutines.internal.Symbol) under the renamed name
// d2.Symbol: a named marker compared by identity; prints as <name>.
package d2;

public final class Symbol {
    public final int flags;
    public final String symbol;

    public Symbol(int flags, String symbol) {
        this.flags = flags;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
