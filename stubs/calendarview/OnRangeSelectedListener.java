package calendarview;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

/** Stand-in: the shrunk material-calendarview OnRangeSelectedListener (d = onRangeSelected). */
public interface OnRangeSelectedListener {
    void d(MaterialCalendarView widget, ArrayList<?> dates);
}
