package com.prolificinteractive.materialcalendarview;

/** Stand-in for the material-calendarview OnDateSelectedListener. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
