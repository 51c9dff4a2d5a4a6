package runtime;

/**
 * Stand-in: kotlin.Unit under another package (value = INSTANCE). kotlin.Unit is final, so this is
 * a marker of its own; callers only return it as the ignored result of a launched block.
 */
public final class Unit {
    public static final Unit value = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
