package com.prolificinteractive.materialcalendarview;

import java.util.List;

/** Stand-in for the material-calendarview OnRangeSelectedListener. */
public interface OnRangeSelectedListener {
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
