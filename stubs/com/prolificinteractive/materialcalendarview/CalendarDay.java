package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/** Stand-in for the material-calendarview CalendarDay: one day (its date is that day at 00:00). */
public final class CalendarDay {
    /**
     * No equals is defined here, so two objects for the same day differ, while the library's
     * compare the date.
     */
    private final Date date;

    private CalendarDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.date = calendar.getTime();
    }

    public static CalendarDay from(Date date) {
        return date == null ? null : new CalendarDay(date);
    }

    public Date getDate() {
        return date;
    }
}
