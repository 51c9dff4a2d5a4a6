/*
 * Routes the clicks of the expense detail screen by the action id fixed at construction. Some ids
 * open other screens for choosing a category, payee or event group. Ids 4 and 5 start the date and
 * time pickers, whose listeners write back into this screen and the new expense. Ids 7 and 8 clear
 * the chosen group or category, and id 6 and every id outside 0 to 10 save the expense. All state
 * is held by the activity; the listener only calls into it.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity;

import java.util.Calendar;

public final class ExpensesDetailedClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 10 each have their own branch; any other value falls to default, which saves.
     */
    public final int actionId;
    public final ExpensesDetailedViewActivity activity;

    public ExpensesDetailedClickListener(ExpensesDetailedViewActivity expensesDetailedViewActivity, int actionId) {
        this.actionId = actionId;
        this.activity = expensesDetailedViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        ExpensesDetailedViewActivity expensesDetailedViewActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                // Opens the category list with no extras, unlike case 1, which passes the current
                // category.
                expensesDetailedViewActivity.startActivity(new Intent(expensesDetailedViewActivity, CategoryListActivity.class));
                return;
            }
            case 1: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                Intent intent = new Intent(expensesDetailedViewActivity, CategoryListActivity.class);
                intent.putExtra("come_from", 101);
                // Passes the current category text as the title extra; String.valueOf turns a null
                // text into the string "null".
                intent.putExtra("title", String.valueOf(expensesDetailedViewActivity.getBinding().content.edtCategory.getText()));
                expensesDetailedViewActivity.startActivity(intent);
                return;
            }
            case 2: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                // Cases 2 and 3 start the same screen, as do 9 and 10, so two views lead to one
                // picker.
                expensesDetailedViewActivity.startActivity(new Intent(expensesDetailedViewActivity, PayeeListActivity.class));
                return;
            }
            case 3: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                expensesDetailedViewActivity.startActivity(new Intent(expensesDetailedViewActivity, PayeeListActivity.class));
                return;
            }
            case 4: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date; ExpenseDateSetListener then updates the day
                // and date views and the expense's stored date-time.
                new DatePickerDialog(expensesDetailedViewActivity, new ExpenseDateSetListener(expensesDetailedViewActivity), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 5: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                // Opens on the current time in 24-hour view; ExpenseTimeSetListener combines the
                // result with the date text already in txtDate.
                new TimePickerDialog(expensesDetailedViewActivity, new ExpenseTimeSetListener(expensesDetailedViewActivity), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                return;
            }
            case 6: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                // Same action as the default branch.
                expensesDetailedViewActivity.saveExpense();
                return;
            }
            case 7: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                expensesDetailedViewActivity.getBinding().content.edtGroup.setText("");
                // Clearing the group writes an empty group text and a group id of 0 together.
                expensesDetailedViewActivity.getNewExpense().setGroupId(0L);
                return;
            }
            case 8: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                expensesDetailedViewActivity.getBinding().content.edtCategory.setText("");
                // The expense title is cleared along with the visible category text, so the
                // expense no longer holds the removed category's name.
                expensesDetailedViewActivity.getNewExpense().setExpensesTitle("");
                // With the Material Icons font set next, the text "layers" draws as that icon's
                // glyph rather than as a word.
                expensesDetailedViewActivity.getBinding().content.btnAddNewCategory.setText("layers");
                // The font is loaded from assets again on every click of this branch.
                expensesDetailedViewActivity.getBinding().content.btnAddNewCategory.setTypeface(Typeface.createFromAsset(expensesDetailedViewActivity.getAssets(), "MaterialIcons-Regular.ttf"));
                return;
            }
            case 9: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                // Opens the event group list with no extras, as case 10 does.
                expensesDetailedViewActivity.startActivity(new Intent(expensesDetailedViewActivity, EventGroupListActivity.class));
                return;
            }
            case 10: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                expensesDetailedViewActivity.startActivity(new Intent(expensesDetailedViewActivity, EventGroupListActivity.class));
                return;
            }
            default: {
                int defaultFlag = ExpensesDetailedViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(expensesDetailedViewActivity, "this$0");
                // Ids outside 0 to 10 save the expense, just as id 6 does.
                expensesDetailedViewActivity.saveExpense();
                return;
            }
        }
    }
}
