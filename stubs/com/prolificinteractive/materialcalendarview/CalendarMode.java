package com.prolificinteractive.materialcalendarview;

/** Stand-in for the material-calendarview CalendarMode. */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
