package ra;

/**
 * Stand-in: the shrunk name of kotlin.Unit (field a = Unit.INSTANCE). kotlin.Unit is final, so
 * this is a marker of its own; it is only ever the ignored result of a launched block.
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
