/*
 * Handles a date chosen for the expense being edited. It joins the picked year, month and day into
 * one text, parses it with the activity's dateFormat, shows the day name and the short date, and
 * stores a full date-time text on the new expense. The stored value comes only from the picked
 * date, so any time set earlier is replaced; ExpenseTimeSetListener later combines txtDate with a
 * picked time.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;

import java.util.Date;

public final class ExpenseDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ExpensesDetailedViewActivity activity;

    public ExpenseDateSetListener(ExpensesDetailedViewActivity expensesDetailedViewActivity) {
        this.activity = expensesDetailedViewActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        try {
            int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
            ExpensesDetailedViewActivity expensesDetailedViewActivity = this.activity;
            Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
            String yearText = "" + year;
            // Picker months are zero-based, so month 0 gives "1"; no field is zero-padded, so day
            // 7 stays "7".
            String monthText = "" + (monthOfYear + 1);
            String dayText = "" + dayOfMonth;
            // These checks cannot fail, because concatenation never yields null.
            Intrinsics.checkNotNullParameter(yearText, "year");
            Intrinsics.checkNotNullParameter(monthText, "monthOfYear");
            Intrinsics.checkNotNullParameter(dayText, "dayOfMonth");
            Date date = expensesDetailedViewActivity.dateFormat.parse(yearText + "-" + monthText + "-" + dayText);
            expensesDetailedViewActivity.getBinding().content.txtDay.setText(expensesDetailedViewActivity.dayNameFormat.format(date));
            expensesDetailedViewActivity.getBinding().content.txtDate.setText(expensesDetailedViewActivity.shortDateFormat.format(date));
            // txtDate was just written with shortDateFormat and is later read by
            // ExpenseTimeSetListener with shortDateTimeFormat, so the two patterns must agree on
            // the date part.
            expensesDetailedViewActivity.getNewExpense().setDateTime(expensesDetailedViewActivity.dateTimeFormat.format(date));
        } catch (Throwable thrown) {
            // A parse failure leaves onDateSet unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
