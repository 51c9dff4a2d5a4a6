/*
 * Second step of picking an event date and time. Once a date is chosen, it opens a 24-hour time
 * picker at the current time and hands the chosen date and the target field to an
 * EventTimeSetListener. The action id only decides which id the time listener gets: 0 here gives 1
 * there, and any other id gives 0.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;

import java.util.Calendar;

public final class EventDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int actionId;
    public final MyEditText targetField;
    public final EventGroupListActivity activity;

    public EventDateSetListener(EventGroupListActivity eventGroupListActivity, MyEditText targetField, int actionId) {
        this.actionId = actionId;
        this.activity = eventGroupListActivity;
        this.targetField = targetField;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int actionId = this.actionId;
        MyEditText targetField = this.targetField;
        EventGroupListActivity eventGroupListActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                // The final true puts the picker in 24-hour view; onTimeSet's hour is 0 to 23 in
                // either view.
                new TimePickerDialog(eventGroupListActivity, new EventTimeSetListener(eventGroupListActivity, targetField, year, month, dayOfMonth, 1), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                return;
            }
            default: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(eventGroupListActivity, new EventTimeSetListener(eventGroupListActivity, targetField, year, month, dayOfMonth, 0), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                return;
            }
        }
    }
}
