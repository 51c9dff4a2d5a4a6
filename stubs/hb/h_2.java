package hb;

import kotlin.text.StringsKt;

/** Stand-in: the shrunk name of kotlin.text.StringsKt (Z = contains). */
public final class h_2 {
    private h_2() {
    }

    public static boolean Z(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
