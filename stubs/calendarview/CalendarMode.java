package calendarview;

/** Stand-in: the shrunk name of the material-calendarview CalendarMode; its values are the real enum's. */
public final class CalendarMode {
    public static final com.prolificinteractive.materialcalendarview.CalendarMode MONTHS =
            com.prolificinteractive.materialcalendarview.CalendarMode.MONTHS;
    public static final com.prolificinteractive.materialcalendarview.CalendarMode WEEKS =
            com.prolificinteractive.materialcalendarview.CalendarMode.WEEKS;

    private CalendarMode() {
    }
}
