package androidx.activity;

/** Stand-in: R8 outlines, not androidx.activity: r = a + b; x = the no-op before R8's "never built" throw. */
public final class h_2 {
    private h_2() {
    }

    public static String r(String first, String second) {
        return first + second;
    }

    /** Stands where R8 dropped the read of a class only Gson builds; the caller throws next. */
    public static void x(Object value) {
    }
}
