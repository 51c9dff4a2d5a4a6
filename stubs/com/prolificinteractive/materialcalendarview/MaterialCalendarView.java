package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** Stand-in for the material-calendarview MaterialCalendarView: a view drawing the shown month as a grid of day numbers (the selected day marked), keeping the picked day and mode, telling the listeners. */
public class MaterialCalendarView extends View {
    private CalendarDay selected;
    private CalendarMode mode = CalendarMode.MONTHS;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay day) {
        selected = day;
        requestLayout();
        invalidate();
    }

    public State state() {
        return new State(mode);
    }

    /** The user picks a day. */
    public void onDateClicked(CalendarDay date, boolean nowSelected) {
        setSelectedDate(nowSelected ? date : null);
        if (dateListener != null) {
            dateListener.onDateSelected(this, date, nowSelected);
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
        setSelectedDate(days.get(days.size() - 1));
        if (rangeListener != null) {
            rangeListener.onRangeSelected(this, days);
        }
    }

    /** A click picks the selected day, or today. */
    @Override
    public boolean performClick() {
        onDateClicked(selected != null ? selected : CalendarDay.from(new Date()), true);
        return super.performClick();
    }

    /** The shown month (the selected day's, or this one) at its first day. */
    private Calendar firstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selected != null ? selected.getDate() : new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /** The empty cells before the first day in a 7-column grid, a week a row. */
    private static int offset(Calendar first) {
        return (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
    }

    private static int rows(Calendar first) {
        return (offset(first) + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    /** Square cells: a seventh of the width per row. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(rows(firstDay()) * width / 7, heightSpec));
    }

    /** Draws the grid that a touch reads: the day numbers, the selected one on a filled circle. */
    @Override
    protected void onDraw(Canvas canvas) {
        Calendar first = firstDay();
        int offset = offset(first);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows(first);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cellWidth, cellHeight) * 0.4f);
        int selectedDay = selected != null ? dayOf(selected) : 0;
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            float x = ((offset + day - 1) % 7 + 0.5f) * cellWidth;
            float y = ((offset + day - 1) / 7 + 0.5f) * cellHeight;
            boolean marked = day == selectedDay;
            if (marked) {
                paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, paint);
            }
            paint.setColor(marked ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private static int dayOf(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** A touch picks the day under it in the drawn grid. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        Calendar calendar = firstDay();
        int offset = offset(calendar);
        int rows = rows(calendar);
        int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
        int row = Math.min(rows - 1, (int) (event.getY() * rows / getHeight()));
        int day = row * 7 + column - offset + 1;
        if (day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            onDateClicked(CalendarDay.from(calendar.getTime()), true);
        }
        return true;
    }

    /** The calendar's settings: month or week display. */
    public final class State {
        public final CalendarMode calendarMode;

        State(CalendarMode calendarMode) {
            this.calendarMode = calendarMode;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    /** A change to the settings, applied by commit. */
    public class StateBuilder {
        private CalendarMode calendarMode;

        private StateBuilder(State state) {
            calendarMode = state.calendarMode;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public void commit() {
            if (calendarMode != null) {
                mode = calendarMode;
            }
        }
    }
}
