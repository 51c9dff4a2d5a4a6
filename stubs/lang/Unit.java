package lang;

/**
 * Stand-in: kotlin.Unit under another package. kotlin.Unit is final, so this is a marker of its
 * own; callers only return it as the ignored result of a Kotlin function or launched block.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
