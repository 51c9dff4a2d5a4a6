package com.google.android.gms.internal.measurement;

/** Stand-in: an R8 string-concatenation outline (i = a + n, k = a + b + c), not measurement. */
public final class d2 {
    private d2() {
    }

    public static String i(String text, int number) {
        return text + number;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
