package ra;

import kotlin.Pair;

/** Stand-in: the shrunk name of kotlin.Pair (final there, so this holds one and compares by it). */
public final class c_2 {
    public final Pair pair;

    public c_2(Object first, Object second) {
        this.pair = new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && pair.equals(((c_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
