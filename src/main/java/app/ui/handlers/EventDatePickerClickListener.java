/*
 * Opens a date picker for one of the two time fields of the event group dialog, starting at
 * today's date. The chosen date goes to EventDateSetListener, then through a time picker to
 * EventTimeSetListener, which writes formatted text into targetField. The action id, 0 for the
 * start field and 1 for the end field as wired by EventGroupAddClickListener, only changes which
 * id the date listener receives.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;

import java.util.Calendar;

public final class EventDatePickerClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Receives the final formatted date and time; if it is null, nothing fails here, and the
     * failure comes only from the null check in EventTimeSetListener once a time is set.
     */
    public final MyEditText targetField;
    public final EventGroupListActivity activity;

    public EventDatePickerClickListener(EventGroupListActivity eventGroupListActivity, MyEditText targetField, int actionId) {
        this.actionId = actionId;
        this.activity = eventGroupListActivity;
        this.targetField = targetField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        MyEditText targetField = this.targetField;
        EventGroupListActivity eventGroupListActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects for its
                // initial month.
                new DatePickerDialog(eventGroupListActivity, new EventDateSetListener(eventGroupListActivity, targetField, 0), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            default: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(eventGroupListActivity, new EventDateSetListener(eventGroupListActivity, targetField, 1), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
        }
    }
}
