/*
 * Handles a time chosen for the expense being edited. It reads the date shown in txtDate, appends
 * the picked hour and minute, and parses the result with shortDateTimeFormat. It then shows the
 * time and the AM/PM marker and stores the full date-time text on the new expense, so its result
 * depends on the text already in txtDate.
 */
package app.ui.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;

import java.util.Date;

public final class ExpenseTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ExpensesDetailedViewActivity activity;

    public ExpenseTimeSetListener(ExpensesDetailedViewActivity expensesDetailedViewActivity) {
        this.activity = expensesDetailedViewActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        try {
            int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
            ExpensesDetailedViewActivity expensesDetailedViewActivity = this.activity;
            Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
            // hourOfDay is 0 to 23 whichever view the picker shows.
            String hourText = "" + hourOfDay;
            String minuteText = "" + minute;
            Intrinsics.checkNotNullParameter(hourText, "hour");
            Intrinsics.checkNotNullParameter(minuteText, "mints");
            // Reads the date from txtDate's text, so that text must match the date part of
            // shortDateTimeFormat; hour and minute are unpadded, e.g. 9 and 5 become " 9:5".
            Date date = expensesDetailedViewActivity.shortDateTimeFormat.parse(expensesDetailedViewActivity.getBinding().content.txtDate.getText() + " " + hourText + ":" + minuteText);
            // txtTime and txtAM are both formatted from the same parsed date, so they always
            // agree.
            expensesDetailedViewActivity.getBinding().content.txtTime.setText(expensesDetailedViewActivity.timeFormat.format(date));
            expensesDetailedViewActivity.getBinding().content.txtAM.setText(expensesDetailedViewActivity.amPmFormat.format(date));
            // This replaces the value the date listener stored, now carrying the picked time.
            expensesDetailedViewActivity.getNewExpense().setDateTime(expensesDetailedViewActivity.dateTimeFormat.format(date));
        } catch (Throwable thrown) {
            // Parse failures, such as those from a txtDate text that does not match the pattern,
            // leave onTimeSet unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
