package util;

/**
 * Another name of icons.IconUtils.
 */
public final class IconUtils extends icons.IconUtils {

    private IconUtils() {
    }
}
