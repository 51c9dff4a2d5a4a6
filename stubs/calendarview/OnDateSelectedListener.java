package calendarview;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/** Stand-in: the shrunk material-calendarview OnDateSelectedListener (g = onDateSelected). */
public interface OnDateSelectedListener {
    void g(MaterialCalendarView widget, CalendarDay date);
}
