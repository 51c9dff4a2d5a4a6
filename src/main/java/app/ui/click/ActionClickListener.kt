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
import app.databinding.ExpensesDetailedViewBinding
import views.ActivityBindingWrapper
import entity.Category
import entity.CategoryItem
import entity.CategorySummary
import entity.Expense
import entity.Group
import model.Expense as ExpenseModel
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
import app.expenses.ui2.ExpenseCallback as EventGroupCallback
import app.expenses.ui2.ExpenseAdapter as ExpenseListAdapter
import app.expenses.ui2.ExpenseViewHolder
import app.expenses.ui2.ExpenseViewHolder2
import app.expenses.ui2.PredictionAdapter
import app.expenses.ui2.PredictionViewHolder
import categories.CategoryCallback as CategoryClickCallback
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
     * Each kind fixes the runtime types of target and argument. Any mismatch fails with a
     * ClassCastException at click time, and every kind not listed, including negatives, falls
     * through to the final branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The forwarded click runs before the dismissal is reported, so the listener sees
                // the click while the dialog state is unchanged. The dismissal is always reported
                // with 1.
                val d = target as DialogDismissListener
                val l = argument as View.OnClickListener
                l.onClick(v)
                d.onDismissed(1)
            }
            1 -> {
                val ins = target as BottomSheetDialog
                // Unlike the branches below, this one reaches the input method service through the
                // application context.
                val a = argument as MainActivity
                // The dialog is dismissed before the keyboard call. toggleSoftInput flips the
                // current state, so a keyboard left open for the dialog's input is hidden rather
                // than shown.
                ins.dismiss()
                (a.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            2 -> {
                val ins = target as BottomSheetDialog
                val a = argument as CategoryListActivity
                ins.dismiss()
                (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            3 -> {
                val ins = target as BottomSheetDialog
                val a = argument as EventGroupListActivity
                ins.dismiss()
                (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            4 -> {
                val ins = target as BottomSheetDialog
                val a = argument as ManageCategoryListActivity
                ins.dismiss()
                (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            5 -> {
                val ins = target as BottomSheetDialog
                val a = argument as PayeeListActivity
                ins.dismiss()
                (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            6 -> {
                val ins = target as CurrencyAdapter
                val h = argument as EmptyViewHolder
                // getAdapterPosition returns -1 while the holder is unbound or a layout is
                // pending, and the list lookup then throws. Every position-based branch here
                // shares this precondition.
                val currency = ins.filteredItems.get(h.getAdapterPosition()) as CurrencyItem
                (ins.callback as CurrencyListActivity).onCurrencySelected(currency)
            }
            7 -> {
                val ins = target as DashboardAdapter
                val h = argument as TextViewHolder
                val rl = ins.context as DrawerMenuListener
                // In this branch the adapter's callback is the item list itself, not a listener.
                val item = (ins.callback as List<*>).get(h.getAdapterPosition()) as app.adapters.DrawerMenu
                rl.onDrawerMenuClicked(item)
            }
            8 -> {
                val ins = target as DashboardAdapter
                val h = argument as HeaderViewHolder
                val callback = ins.callback as DashboardCallback
                val p = ins.items.get(h.getAdapterPosition()) as Prediction
                // The header row must hold a Prediction, and the adapter's callback must be the
                // detailed view activity.
                val activity = callback as ExpensesDetailedViewActivity
                (activity.binding.content as ExpensesDetailedViewBinding).predictionList.visibility = View.GONE
                // The id is turned into a string key. An unknown id leaves the selection, input
                // text and view model untouched.
                val category = activity.dbHelper.getCategoryById("" + p.categoryId)
                if (category != null) {
                    activity.selectedCategory = category
                    activity.showCategory(activity.selectedCategory)
                    (activity.binding.content as ExpensesDetailedViewBinding).categoryInput.setText(p.keyword)
                    activity.newExpense.expensesTitle = p.keyword
                }
                (activity.binding.content as ExpensesDetailedViewBinding).categoryInput
                    .setSelection((activity.binding.content as ExpensesDetailedViewBinding).categoryInput.text.toString().length)
                activity.updateFabIcon()
            }
            9 -> {
                val ins = target as DashboardAdapter
                val h = argument as PairViewHolder
                val callback = ins.callback as CategoryCallback
                val e = ins.items.get(h.getAdapterPosition()) as ExpenseModel
                val fragment = callback as RecentCategoryFragment
                val gson = Gson()
                val intent = Intent(fragment.requireContext(), ExpensesDetailedViewActivity::class.java)
                // come_from 2 is sent together with the dataCategory extra. The expense list
                // branches send data instead.
                intent.putExtra("come_from", 2)
                intent.putExtra("dataCategory", gson.toJson(e))
                fragment.startActivity(intent)
            }
            10 -> {
                val ins = target as ExpenseAdapter
                val h = argument as app.adapters.ExpenseViewHolder
                val callback = ins.callback as ExpenseCallback
                val e = ins.items.get(h.getAdapterPosition()) as Expense
                val fragment = callback as TransactionHistoryFragment2
                val gson = Gson()
                val intent = Intent(fragment.context, ExpensesDetailedViewActivity::class.java)
                // The expense travels as Gson JSON, so the receiving screen needs a matching type
                // to read it back.
                intent.putExtra("data", gson.toJson(e))
                intent.putExtra("come_from", 1)
                fragment.startActivity(intent)
            }
            11 -> {
                val ins = target as MixedListAdapter
                val h = argument as BudgetViewHolder
                val callback = ins.callback as ItemSelectionListener
                // The holder position indexes the shown (possibly filtered) items.
                val o = ins.items.get(h.getAdapterPosition()) as CategorySummary
                callback.onItemSelected(o)
            }
            12 -> {
                val ins = target as DashboardAdapter
                val h = argument as ProgressViewHolder
                val callback = ins.callback as TopExpenseCallback
                val note = ins.items.get(h.getAdapterPosition()) as CategorySummary
                callback as RecentCategoryFragment
            }
            13 -> {
                val ins = target as MixedListAdapter
                val h = argument as CategoryViewHolder
                val callback = ins.callback as CategoryClickCallback
                val category = ins.items.get(h.getAdapterPosition()) as Category
                val activity = callback as CategoryListActivity
                val gson = Gson()
                // comeFrom is copied before the branch, because the 101 path overwrites the
                // activity field after launching.
                val comeFrom = activity.comeFrom
                val requestCode = activity.resultRequestCode
                if (comeFrom == 101) {
                    val intent = Intent(activity, ManageCategoryListActivity::class.java)
                    intent.putExtra("category", gson.toJson(category))
                    intent.putExtra("come_from", activity.comeFrom)
                    intent.putExtra("title", activity.title)
                    // Both paths launch with the activity's own requestCode. Only the 101 path
                    // adds the title and hides the header container.
                    activity.startActivityForResult(intent, requestCode)
                    ((activity.binding.header as ActivityBindingWrapper).layoutInfoNewExpenses as LinearLayout).visibility = View.GONE
                    // This resets comeFrom to the value the activity was started with, defaulting
                    // to 0. It runs after the extra has already been written.
                    activity.comeFrom = activity.intent.getIntExtra("come_from", 0)
                } else {
                    val intent = Intent(activity, ManageCategoryListActivity::class.java)
                    intent.putExtra("category", gson.toJson(category))
                    intent.putExtra("come_from", activity.comeFrom)
                    activity.startActivityForResult(intent, requestCode)
                }
            }
            14 -> {
                val ins = target as MixedListAdapter
                val h = argument as CategoryPredictionViewHolder
                val listener = ins.callback as CategoryListener
                // This indexes originalItems, not items.
                val p = ins.originalItems.get(h.getAdapterPosition()) as Category
                val activity = listener as ExpensesDetailedViewActivity
                // selectedCategory is assigned before selectedCategory.id is read into the new
                // expense. Reversing these two lines changes which id is stored.
                activity.selectedCategory = p
                activity.newExpense.categoryId = "" + activity.selectedCategory.id
                (activity.binding.content as ExpensesDetailedViewBinding).categoryInput.setText(p.categoryName)
                (activity.binding.content as ExpensesDetailedViewBinding).categoryInput
                    .setSelection((activity.binding.content as ExpensesDetailedViewBinding).categoryInput.text!!.length)
                (activity.binding.content as ExpensesDetailedViewBinding).categoryList.visibility = View.GONE
                // The category list is hidden before the chosen category is shown.
                activity.showCategory(p)
            }
            15 -> {
                val ins = target as MixedListAdapter
                val h = argument as TopExpenseItemViewHolder
                val listener = ins.callback as CategorySummaryListener
                val pair = ins.items.get(h.getAdapterPosition()) as CategoryItem
                listener as CategorySummaryFragment
            }
            16 -> {
                val ins = target as ExpenseListAdapter
                val h = argument as ExpenseViewHolder
                val expense = ins.items.get(h.getAdapterPosition()) as Expense
                val fragment = ins.callback as ExpensesFragment
                val gson = Gson()
                val intent = Intent(fragment.context, ExpensesDetailedViewActivity::class.java)
                intent.putExtra("data", gson.toJson(expense))
                intent.putExtra("come_from", 1)
                fragment.startActivity(intent)
            }
            17 -> {
                val ins = target as MixedListAdapter
                val h = argument as ExpenseViewHolder2
                val callback = ins.callback as EventGroupCallback
                val group = ins.items.get(h.getAdapterPosition()) as DisplayEventGroup
                val fragment = callback as GroupListFragment
                val intent = Intent(fragment.context, GroupExpensesSummaryActivity::class.java)
                // The group is serialized whole, as a DisplayEventGroup, for the summary screen.
                intent.putExtra("data", Gson().toJson(group))
                fragment.startActivity(intent)
            }
            18 -> {
                val ins = target as PredictionAdapter
                val h = argument as PredictionViewHolder
                val group = ins.predictions.get(h.getAdapterPosition()) as Group
                val activity = ins.callback as ExpensesDetailedViewActivity
                // The view model receives the group id, while the text field receives the group
                // name, so both stay in step.
                activity.newExpense.groupId = group.id
                (activity.binding.content as ExpensesDetailedViewBinding).groupText.setText(group.eventName)
                (activity.binding.content as ExpensesDetailedViewBinding).groupList.visibility = View.GONE
            }
            19 -> {
                val ins = target as CategoryStatsAdapter
                val h = argument as CategoryStatsViewHolder
                val category = ins.items.get(h.getAdapterPosition()) as CategoryItem
                ins.callback as GroupSummaryFragment
            }
            20 -> {
                val ins = target as ResultListener
                val e = argument as ExpenseModel
                // The argument is handed over as given; no position lookup is involved.
                ins.onResult(e)
            }
            else -> {
                val ins = target as ExpenseAdapter
                val h = argument as TransferViewHolder
                val callback = ins.callback as TransferCallback
                val e = ins.items.get(h.getAdapterPosition()) as CategoryItem
                callback as ExpenseSummaryFragment
            }
        }
    }
}
