/*
 * Last step of the event date-time chain. It takes the chosen hour and minute, joins them with the
 * date captured at construction into one text, parses that with the activity's 24-hour date-time
 * format, and writes the 12-hour rendering into the target field. Both action-id branches run the
 * same steps, so the id does not change the result.
 */
package app.ui.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;

public final class EventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int actionId;
    public final EventGroupListActivity activity;
    public final MyEditText targetField;
    /**
     * year, month and dayOfMonth come from the date picker; month is zero-based, with 0 for
     * January.
     */
    public final int year;
    public final int month;
    public final int dayOfMonth;

    public EventTimeSetListener(EventGroupListActivity eventGroupListActivity, MyEditText targetField, int year, int month, int dayOfMonth, int actionId) {
        this.actionId = actionId;
        this.activity = eventGroupListActivity;
        this.targetField = targetField;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        try {
            int actionId = this.actionId;
            EventGroupListActivity eventGroupListActivity = this.activity;
            int dayOfMonth = this.dayOfMonth;
            int month = this.month;
            int year = this.year;
            MyEditText targetField = this.targetField;
            switch (actionId) {
                case 0: {
                    int defaultValue = EventGroupListActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                    // Throws NullPointerException when the target field is null; the catch below
                    // rethrows it unchanged.
                    Intrinsics.checkNotNull(targetField);
                    String yearText = "" + year;
                    // Shifts the picker's zero-based month to a calendar month number, so 0
                    // becomes 1.
                    int monthNumber = month + 1;
                    String dayText = "" + dayOfMonth;
                    String hourText = "" + hourOfDay;
                    String minuteText = "" + minute;
                    // These checks never fail, because string concatenation never yields null.
                    Intrinsics.checkNotNullParameter(yearText, "year");
                    Intrinsics.checkNotNullParameter(dayText, "dayOfMonth");
                    Intrinsics.checkNotNullParameter(hourText, "hour");
                    Intrinsics.checkNotNullParameter(minuteText, "minits");
                    // No field is zero-padded: year Y, month 0, day 7 and 9:05 give "Y-1-7 9:5",
                    // so dateTimeFormat24h must accept single-digit fields when parsing.
                    targetField.setText(eventGroupListActivity.dateTimeFormat12h.format(eventGroupListActivity.dateTimeFormat24h.parse(yearText + "-" + monthNumber + "-" + dayText + " " + hourText + ":" + minuteText)));
                    return;
                }
                default: {
                    int defaultValue = EventGroupListActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                    Intrinsics.checkNotNull(targetField);
                    String yearText = "" + year;
                    int monthNumber = month + 1;
                    String dayText = "" + dayOfMonth;
                    String hourText = "" + hourOfDay;
                    String minuteText = "" + minute;
                    Intrinsics.checkNotNullParameter(yearText, "year");
                    Intrinsics.checkNotNullParameter(dayText, "dayOfMonth");
                    Intrinsics.checkNotNullParameter(hourText, "hour");
                    Intrinsics.checkNotNullParameter(minuteText, "minits");
                    targetField.setText(eventGroupListActivity.dateTimeFormat12h.format(eventGroupListActivity.dateTimeFormat24h.parse(yearText + "-" + monthNumber + "-" + dayText + " " + hourText + ":" + minuteText)));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including a checked parse exception, leaves onTimeSet as the same
            // object; the leading throw only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
