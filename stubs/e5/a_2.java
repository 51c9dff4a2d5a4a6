package e5;

/** Stand-in: Google Play services' Preconditions under the name the code calls (n = checkNotNull). */
public final class a_2 {
    private a_2() {
    }

    /** Preconditions.checkNotNull(reference, errorMessage). */
    public static <T> T n(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
