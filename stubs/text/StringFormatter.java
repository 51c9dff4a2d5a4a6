package text;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's inlined String.format(format, *args) (format, formatArgs) and string concatenation (join), kept as calls. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        return format(args, count, format, expression);
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String text, int number) {
        return text + number;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
