package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import calendarview.StateBuilder;

/** Stand-in for the material-calendarview MaterialCalendarView: a plain view keeping the picked day and mode, telling the (real- or shrunk-named) listeners. */
public class MaterialCalendarView extends View {
    private CalendarDay selected;
    private CalendarMode mode = CalendarMode.MONTHS;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private calendarview.OnDateSelectedListener shrunkDateListener;
    private calendarview.OnRangeSelectedListener shrunkRangeListener;

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnDateChangedListener(calendarview.OnDateSelectedListener listener) {
        shrunkDateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public void setOnRangeSelectedListener(calendarview.OnRangeSelectedListener listener) {
        shrunkRangeListener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay day) {
        selected = day;
    }

    public State state() {
        return new State(mode);
    }

    public State getState() {
        return state();
    }

    /** The user picks a day. */
    public void onDateClicked(CalendarDay date, boolean nowSelected) {
        selected = nowSelected ? date : null;
        if (dateListener != null) {
            dateListener.onDateSelected(this, date, nowSelected);
        }
        if (shrunkDateListener != null) {
            shrunkDateListener.g(this, calendarview.CalendarDay.from(date.getDate()));
        }
    }

    /** The user picks every day from first to last; the last one becomes the selected day. */
    public void selectRange(CalendarDay first, CalendarDay last) {
        ArrayList<CalendarDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(first.getDate());
        while (!calendar.getTime().after(last.getDate())) {
            days.add(CalendarDay.from(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        if (days.isEmpty()) {
            return;
        }
        selected = days.get(days.size() - 1);
        if (rangeListener != null) {
            rangeListener.onRangeSelected(this, days);
        }
        if (shrunkRangeListener != null) {
            shrunkRangeListener.d(this, days);
        }
    }

    /** A click picks the selected day, or today. */
    @Override
    public boolean performClick() {
        onDateClicked(selected != null ? selected : CalendarDay.from(new Date()), true);
        return super.performClick();
    }

    /** A touch picks the day under it in a 7-column grid of the shown month (the selected day's, or this one), a week a row. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selected != null ? selected.getDate() : new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
        int row = Math.min(rows - 1, (int) (event.getY() * rows / getHeight()));
        int day = row * 7 + column - offset + 1;
        if (day >= 1 && day <= days) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            onDateClicked(CalendarDay.from(calendar.getTime()), true);
        }
        return true;
    }

    /** The calendar's settings (calendarMode = month or week display). */
    public final class State {
        public final CalendarMode calendarMode;

        State(CalendarMode calendarMode) {
            this.calendarMode = calendarMode;
        }

        public StateBuilder edit() {
            StateBuilder builder = new StateBuilder() {
                @Override
                public void commit() {
                    if (calendarMode != null) {
                        mode = calendarMode;
                    }
                }
            };
            builder.calendarMode = calendarMode;
            return builder;
        }
    }
}
