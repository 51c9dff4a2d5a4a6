package util;

import java.util.Date;

/**
 * Date arithmetic of the reminder worker.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Whole hours from start to end; negative when end is earlier.
     */
    public static long getDateDifference(Date start, Date end) {
        return (end.getTime() - start.getTime()) / android.text.format.DateUtils.HOUR_IN_MILLIS;
    }
}
