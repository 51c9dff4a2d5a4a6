package calendarview;

import java.util.Date;

/** Stand-in: the shrunk name of the material-calendarview CalendarDay that SummaryFragment uses. */
public class CalendarDay extends com.prolificinteractive.materialcalendarview.CalendarDay {
    protected CalendarDay(Date date) {
        super(date);
    }

    public static CalendarDay from(Date date) {
        return date == null ? null : new CalendarDay(date);
    }
}
