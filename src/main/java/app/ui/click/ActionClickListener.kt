/*
 * Routes clicks from many lists, dialogs and screens through one View.OnClickListener, choosing
 * the action by an integer code fixed at construction. Most codes treat target as an adapter and
 * argument as one of its view holders: the branch reads the clicked item at the holder's adapter
 * position and hands it to the adapter's callback, cast to a concrete screen. Other codes close a
 * bottom sheet and toggle the soft keyboard, forward a click and then report a dismissal, or start
 * another activity with the clicked item serialized to JSON by Gson. The listener holds no state
 * besides its three constructor values. The caller must pair each code with objects of exactly the
 * types its branch casts to, or the click throws ClassCastException.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CurrencyListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.GroupExpensesSummaryActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity
import views.ActivityBindingWrapper
import entity.Category
import entity.CategoryItem
import entity.CategorySummary
import entity.Expense
import entity.Group
import model.DisplayEventGroup
import model.Prediction
import app.analysis.CategorySummaryFragment
import app.analysis.RecentCategoryFragment
import app.analysis.TopCategoryFragment
import app.expenses.loader.ExpenseSummaryFragment
import app.expenses.loader.TransactionHistoryFragment
import app.expenses.loader.TransactionHistoryFragment2
import app.expenses.ui.ExpensesFragment
import app.expenses.ui.GroupListFragment
import app.expenses.ui.GroupSummaryFragment
import app.expenses.ui2.CategoryStatsAdapter
import app.expenses.ui2.CategoryStatsViewHolder
import app.expenses.ui2.ExpenseViewHolder
import app.expenses.ui2.ExpenseViewHolder2
import app.expenses.ui2.PredictionAdapter
import app.expenses.ui2.PredictionViewHolder
import categories.CategoryListener
import categories.CategoryPredictionViewHolder
import categories.CategorySummaryListener
import categories.CategoryViewHolder
import categories.TopExpenseItemViewHolder
import app.adapters.CurrencyAdapter
import app.ui.handlers.DialogDismissListener
import model.CurrencyItem
import app.adapters.EmptyViewHolder
import app.adapters.DashboardAdapter
import app.adapters.DrawerMenuListener
import app.adapters.TextViewHolder
import app.adapters.MixedListAdapter
import app.adapters.BudgetViewHolder
import app.adapters.ItemSelectionListener
import app.adapters.TopExpenseCallback
import app.adapters.ProgressViewHolder
import app.adapters.DashboardCallback
import app.adapters.HeaderViewHolder
import app.adapters.CategoryCallback
import app.adapters.PairViewHolder
import app.adapters.ResultListener
import app.adapters.ExpenseCallback
import app.adapters.SummaryRowViewHolder
import app.adapters.ExpenseAdapter
import summary.TransferCallback
import summary.TransferViewHolder

/**
 * Click listener shared by several screens; [kind] selects the action, [target] and
 * [argument] carry the objects that action works on.
 */
class ActionClickListener(val target: Any, val kind: Int, val argument: Any) : View.OnClickListener {
    /**
     * Every branch begins with unchecked `as` casts. A target or argument of the wrong type throws
     * ClassCastException inside the click, and no branch catches it.
     */
    override fun onClick(v: View) {
        // Codes 0 to 20 are matched explicitly. Any other value, negative ones included, falls
        // through to the else branch.
        when (kind) {
            // The wrapped listener runs first, so its action completes before the dismiss listener
            // is told, with the value 1, that the dialog went away.
            0 -> {
                val dismissListener = target as DialogDismissListener
                val clickListener = argument as View.OnClickListener
                clickListener.onClick(v)
                dismissListener.onDismissed(1)
            }
            // Codes 1 to 5 share one pattern and differ only in which activity type argument must
            // be. The sheet is dismissed first, then the soft keyboard is toggled. Code 1 alone
            // reaches the input service through the application context.
            1 -> {
                val dialog = target as BottomSheetDialog
                val activity = argument as MainActivity
                // toggleSoftInput flips the keyboard's current state. A keyboard that is already
                // shown is hidden, not shown again.
                dialog.dismiss()
                (activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            2 -> {
                val dialog = target as BottomSheetDialog
                val activity = argument as CategoryListActivity
                dialog.dismiss()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            3 -> {
                val dialog = target as BottomSheetDialog
                val activity = argument as EventGroupListActivity
                dialog.dismiss()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            4 -> {
                val dialog = target as BottomSheetDialog
                val activity = argument as ManageCategoryListActivity
                dialog.dismiss()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            5 -> {
                val dialog = target as BottomSheetDialog
                val activity = argument as PayeeListActivity
                dialog.dismiss()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            // The holder's position indexes filteredItems, so with a search filter active the
            // chosen currency is taken from the narrowed list.
            6 -> {
                val adapter = target as CurrencyAdapter
                val holder = argument as EmptyViewHolder
                val currency = adapter.filteredItems.get(holder.getAdapterPosition()) as CurrencyItem
                (adapter.callback as CurrencyListActivity).onCurrencySelected(currency)
            }
            // In this branch the adapter's callback field holds the drawer menu list, and its
            // context must implement DrawerMenuListener.
            7 -> {
                val adapter = target as DashboardAdapter
                val holder = argument as TextViewHolder
                val drawerListener = adapter.context as DrawerMenuListener
                val item = (adapter.callback as List<*>).get(holder.getAdapterPosition()) as app.adapters.DrawerMenu
                drawerListener.onDrawerMenuClicked(item)
            }
            // Applies a suggested prediction to the expense being edited. The suggestion list is
            // hidden whether or not the prediction's category still exists.
            8 -> {
                val adapter = target as DashboardAdapter
                val holder = argument as HeaderViewHolder
                val callback = adapter.callback as DashboardCallback
                val prediction = adapter.items.get(holder.getAdapterPosition()) as Prediction
                val activity = callback as ExpensesDetailedViewActivity
                activity.binding.content.recyclerViewPrediction.visibility = View.GONE
                // The category id is turned into a string for the lookup. For example, categoryId
                // 7 is looked up as "7".
                val category = activity.dbHelper.getCategoryById("" + prediction.categoryId)
                // When no category matches, the selection, the keyword text and the expense title
                // are all left unchanged.
                if (category != null) {
                    activity.selectedCategory = category
                    activity.showCategory(activity.selectedCategory)
                    activity.binding.content.edtCategory.setText(prediction.keyword)
                    activity.newExpense.expensesTitle = prediction.keyword
                }
                // Places the cursor after the last character. This runs in both cases, so it also
                // applies to any text the field already held.
                activity.binding.content.edtCategory
                    .setSelection(activity.binding.content.edtCategory.text.toString().length)
                // Runs last, after the title and category may have changed, so the icon reflects
                // the updated expense.
                activity.updateFabIcon()
            }
            // Opens the detail screen with come_from 2 and the expense under "dataCategory". Codes
            // 10 and 16 use come_from 1 with "data" instead, so the detail screen can tell which
            // payload key to read.
            9 -> {
                val adapter = target as DashboardAdapter
                val holder = argument as PairViewHolder
                val callback = adapter.callback as CategoryCallback
                val expense = adapter.items.get(holder.getAdapterPosition()) as model.Expense
                val fragment = callback as RecentCategoryFragment
                val gson = Gson()
                val intent = Intent(fragment.requireContext(), ExpensesDetailedViewActivity::class.java)
                intent.putExtra("come_from", 2)
                // Gson turns the expense into a JSON string. The receiving activity has to parse
                // that string back into the same model type.
                intent.putExtra("dataCategory", gson.toJson(expense))
                fragment.startActivity(intent)
            }
            // Launches the detail screen for an existing transaction with come_from 1. It uses the
            // same extras as code 16, but for the app.adapters adapter.
            10 -> {
                val adapter = target as ExpenseAdapter
                val holder = argument as app.adapters.ExpenseViewHolder
                val callback = adapter.callback as ExpenseCallback
                val expense = adapter.items.get(holder.getAdapterPosition()) as Expense
                val fragment = callback as TransactionHistoryFragment2
                val gson = Gson()
                val intent = Intent(fragment.context, ExpensesDetailedViewActivity::class.java)
                intent.putExtra("data", gson.toJson(expense))
                intent.putExtra("come_from", 1)
                fragment.startActivity(intent)
            }
            11 -> {
                val adapter = target as MixedListAdapter
                val holder = argument as BudgetViewHolder
                val callback = adapter.callback as ItemSelectionListener
                // The holder position indexes the shown (possibly filtered) items.
                val summary = adapter.items.get(holder.getAdapterPosition()) as CategorySummary
                callback.onItemSelected(summary)
            }
            12 -> {
                val adapter = target as DashboardAdapter
                val holder = argument as ProgressViewHolder
                val callback = adapter.callback as TopExpenseCallback
                val summary = adapter.items.get(holder.getAdapterPosition()) as CategorySummary
                callback as RecentCategoryFragment
            }
            // Opens the manage screen for the clicked category. Both paths return their result to
            // this activity under its resultRequestCode.
            13 -> {
                val adapter = target as MixedListAdapter
                val holder = argument as CategoryViewHolder
                val callback = adapter.callback as categories.CategoryCallback
                val category = adapter.items.get(holder.getAdapterPosition()) as Category
                val activity = callback as CategoryListActivity
                val gson = Gson()
                val comeFrom = activity.comeFrom
                val requestCode = activity.resultRequestCode
                // Only come_from 101 also forwards the title and hides the new-expense info panel.
                if (comeFrom == 101) {
                    val intent = Intent(activity, ManageCategoryListActivity::class.java)
                    intent.putExtra("category", gson.toJson(category))
                    // comeFrom is still 101 here, because it is reset only after the activity is
                    // started.
                    intent.putExtra("come_from", activity.comeFrom)
                    intent.putExtra("title", activity.title)
                    activity.startActivityForResult(intent, requestCode)
                    ((activity.binding.contentCategory as ActivityBindingWrapper).layoutInfoNewExpenses as LinearLayout).visibility = View.GONE
                    // Restores comeFrom from the extra this activity was launched with, or 0 if
                    // that extra is absent, so the next click is handled by the value the activity
                    // started with.
                    activity.comeFrom = activity.intent.getIntExtra("come_from", 0)
                } else {
                    val intent = Intent(activity, ManageCategoryListActivity::class.java)
                    intent.putExtra("category", gson.toJson(category))
                    intent.putExtra("come_from", activity.comeFrom)
                    activity.startActivityForResult(intent, requestCode)
                }
            }
            // Selecting a category suggestion copies it into the new expense, writes its name into
            // the field, moves the cursor to the end, hides the suggestion list and shows the
            // category.
            14 -> {
                val adapter = target as MixedListAdapter
                val holder = argument as CategoryPredictionViewHolder
                val listener = adapter.callback as CategoryListener
                // This indexes originalItems, not items.
                val category = adapter.originalItems.get(holder.getAdapterPosition()) as Category
                val activity = listener as ExpensesDetailedViewActivity
                // selectedCategory is assigned before selectedCategory.id is read into the new
                // expense. Reversing these two lines changes which id is stored.
                activity.selectedCategory = category
                activity.newExpense.categoryId = "" + activity.selectedCategory.id
                activity.binding.content.edtCategory.setText(category.categoryName)
                activity.binding.content.edtCategory
                    .setSelection(activity.binding.content.edtCategory.text!!.length)
                activity.binding.content.recyclerViewCategory.visibility = View.GONE
                activity.showCategory(category)
            }
            15 -> {
                val adapter = target as MixedListAdapter
                val holder = argument as TopExpenseItemViewHolder
                val listener = adapter.callback as CategorySummaryListener
                val item = adapter.items.get(holder.getAdapterPosition()) as CategoryItem
                listener as CategorySummaryFragment
            }
            // Same launch as code 10, with the same "data" and come_from 1 extras, but reached
            // from the ui2 adapter and ExpensesFragment.
            16 -> {
                val adapter = target as app.expenses.ui2.ExpenseAdapter
                val holder = argument as ExpenseViewHolder
                val expense = adapter.items.get(holder.getAdapterPosition()) as Expense
                val fragment = adapter.callback as ExpensesFragment
                val gson = Gson()
                val intent = Intent(fragment.context, ExpensesDetailedViewActivity::class.java)
                intent.putExtra("data", gson.toJson(expense))
                intent.putExtra("come_from", 1)
                fragment.startActivity(intent)
            }
            // Opens the group summary with the group as JSON under "data". No come_from extra is
            // sent.
            17 -> {
                val adapter = target as MixedListAdapter
                val holder = argument as ExpenseViewHolder2
                val callback = adapter.callback as app.expenses.ui2.ExpenseCallback
                val group = adapter.items.get(holder.getAdapterPosition()) as DisplayEventGroup
                val fragment = callback as GroupListFragment
                val intent = Intent(fragment.context, GroupExpensesSummaryActivity::class.java)
                intent.putExtra("data", Gson().toJson(group))
                fragment.startActivity(intent)
            }
            // Sets only the group of the new expense and shows the event name in the group field.
            // The expense's category and title are left as they were.
            18 -> {
                val adapter = target as PredictionAdapter
                val holder = argument as PredictionViewHolder
                val group = adapter.predictions.get(holder.getAdapterPosition()) as Group
                val activity = adapter.callback as ExpensesDetailedViewActivity
                activity.newExpense.groupId = group.id
                activity.binding.content.edtGroup.setText(group.eventName)
                activity.binding.content.recyclerViewGroup.visibility = View.GONE
            }
            19 -> {
                val adapter = target as CategoryStatsAdapter
                val holder = argument as CategoryStatsViewHolder
                val category = adapter.items.get(holder.getAdapterPosition()) as CategoryItem
                adapter.callback as GroupSummaryFragment
            }
            // Forwards the model expense held in argument to the listener. The clicked view is not
            // used.
            20 -> {
                val listener = target as ResultListener
                val expense = argument as model.Expense
                listener.onResult(expense)
            }
            else -> {
                val adapter = target as ExpenseAdapter
                val holder = argument as TransferViewHolder
                val callback = adapter.callback as TransferCallback
                val item = adapter.items.get(holder.getAdapterPosition()) as CategoryItem
                callback as ExpenseSummaryFragment
            }
        }
    }
}
