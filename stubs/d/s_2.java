package d;

import kotlinx.coroutines.internal.Symbol;

/** Stands in for kotlinx.coroutines.internal.Symbol (a final class: a marker that hands on its name). */
public final class s_2 {
    public final Symbol symbol;

    public s_2(String name) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
