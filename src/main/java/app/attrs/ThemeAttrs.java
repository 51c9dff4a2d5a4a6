/*
 * Exposes one static array of three fixed integer values, shared program-wide.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {
            2130968658,
            2130969173,
            2130969526
    };

}
