package calendarview;

import com.prolificinteractive.materialcalendarview.CalendarMode;

/** Stand-in: the shrunk material-calendarview StateBuilder (calendarMode = the display mode commit applies). */
public abstract class StateBuilder {
    public CalendarMode calendarMode;

    public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
        calendarMode = mode;
        return this;
    }

    public abstract void commit();
}
