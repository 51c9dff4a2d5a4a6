/*
 * Shows one event group's transactions with its income and expense totals, plus a search box that
 * filters the list. The group arrives as JSON in the arguments; onCreate stores it and also builds
 * the repository and preferences, and onViewCreated builds the adapter, so all of these exist
 * before onResume uses them. On every resume the group is parsed, its totals are read through the
 * DAO, and its rows are read with a hand-written Room query. The totals are then formatted with
 * the stored currency symbol and the rows are handed to the adapter. Tapping a row opens the
 * detailed view with that expense serialized as JSON.
 */
package app.expenses.ui

import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.google.gson.Gson
import app.core.Preferences
import app.data.ExpenseRepository
import app.expenses.ui2.ExpenseAdapter
import app.expenses.ui2.ExpenseClickListener
import model.DisplayEventGroup
import model.ExpenseSummary
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase
import com.ixvirex.money.budget.wallet.manager.finance.tracker.databinding.ExpensesBinding
import entity.Expense

class ExpensesFragment : Fragment(), ExpenseClickListener {
    /**
     * JSON text of the group shown, set from ARG_PARAM1 in onCreate and parsed again in each
     * onResume.
     */
    private var groupJson: String? = null
    private var param2: String? = null
    lateinit var binding: ExpensesBinding
    private lateinit var adapter: ExpenseAdapter
    private lateinit var dbHelper: ExpenseRepository
    private lateinit var myPreferences: Preferences

    override fun onResume() {
        super.onResume()
        var group: DisplayEventGroup ?= null;
        // The !! turns a null parse result, as from a missing argument, into a
        // NullPointerException instead of a null group.
        group = Gson().fromJson(
            groupJson,
            DisplayEventGroup::class.java
        )!!
        val group_id: Long = group.id
        var summary: ExpenseSummary = ExpenseSummary()

        // Both totals take the group id as text and run synchronously inside this lifecycle
        // callback.
        summary.income = dbHelper.database!!.getExpenseDao().getIncomeTotal(group_id.toString())
        summary.expense = dbHelper.database!!.getExpenseDao().getExpenseTotal(group_id.toString())

        // Expenses of the group, newest first
        val database: AppDatabase = dbHelper.database!!
        // The statement is taken from Room's pool with one bind slot, filled below with the group
        // id as text.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ixvirex WHERE group_id = ? ORDER BY ixvirex.dateTime DESC", 1
        )
        query.bindString(1, group_id.toString())
        // Room's guard that throws if this blocking query is started from within a suspending
        // transaction on the wrong thread.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, query, false, null)
        val items: ArrayList<Expense>
        try {
            // Every index is looked up by name before any row is read, so a column missing from
            // the table throws an IllegalArgumentException here, before any Expense is built.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val titleIndex = getColumnIndexOrThrow(cursor, "expenses_title")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "category_id")
            val currencyTypeIndex = getColumnIndexOrThrow(cursor, "currency_type")
            val transactionTypeIndex = getColumnIndexOrThrow(cursor, "transaction_type")
            val transactionModeIndex = getColumnIndexOrThrow(cursor, "transaction_mode")
            val amountIndex = getColumnIndexOrThrow(cursor, "amount")
            val dateTimeIndex = getColumnIndexOrThrow(cursor, "dateTime")
            val updatedOnIndex = getColumnIndexOrThrow(cursor, "updated_on")
            val createdOnIndex = getColumnIndexOrThrow(cursor, "created_on")
            val groupIdIndex = getColumnIndexOrThrow(cursor, "group_id")
            val payeeIdIndex = getColumnIndexOrThrow(cursor, "payee_id")
            val sub3Index = getColumnIndexOrThrow(cursor, "sub_3")
            val sub4Index = getColumnIndexOrThrow(cursor, "sub_4")
            val sub5Index = getColumnIndexOrThrow(cursor, "sub_5")
            val sub6Index = getColumnIndexOrThrow(cursor, "sub_6")
            val sub7Index = getColumnIndexOrThrow(cursor, "sub_7")
            val sub8Index = getColumnIndexOrThrow(cursor, "sub_8")
            val sub9Index = getColumnIndexOrThrow(cursor, "sub_9")
            val sub10Index = getColumnIndexOrThrow(cursor, "sub_10")
            // Sized from the cursor's row count, so the list does not have to grow while filling.
            items = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val expense = Expense()
                expense.id = cursor.getLong(idIndex)
                // Text columns are checked with isNull and become Kotlin null; the numeric columns
                // are read directly with no null check.
                expense.expensesTitle = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                expense.description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                expense.categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
                expense.currencyType = if (cursor.isNull(currencyTypeIndex)) null else cursor.getString(currencyTypeIndex)
                expense.transactionType = cursor.getInt(transactionTypeIndex)
                expense.transactionMode = cursor.getInt(transactionModeIndex)
                expense.amount = cursor.getDouble(amountIndex)
                expense.dateTime = if (cursor.isNull(dateTimeIndex)) null else cursor.getString(dateTimeIndex)
                expense.updatedOn = if (cursor.isNull(updatedOnIndex)) null else cursor.getString(updatedOnIndex)
                expense.createdOn = if (cursor.isNull(createdOnIndex)) null else cursor.getString(createdOnIndex)
                expense.groupId = cursor.getLong(groupIdIndex)
                expense.payeeId = cursor.getLong(payeeIdIndex)
                expense.sub3 = if (cursor.isNull(sub3Index)) null else cursor.getString(sub3Index)
                expense.sub4 = if (cursor.isNull(sub4Index)) null else cursor.getString(sub4Index)
                expense.sub5 = if (cursor.isNull(sub5Index)) null else cursor.getString(sub5Index)
                expense.sub6 = if (cursor.isNull(sub6Index)) null else cursor.getString(sub6Index)
                expense.sub7 = if (cursor.isNull(sub7Index)) null else cursor.getString(sub7Index)
                expense.sub8 = if (cursor.isNull(sub8Index)) null else cursor.getString(sub8Index)
                expense.sub9 = if (cursor.isNull(sub9Index)) null else cursor.getString(sub9Index)
                expense.sub10 = if (cursor.isNull(sub10Index)) null else cursor.getString(sub10Index)
                items.add(expense)
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the pooled
            // statement released before the exception propagates.
            cursor.close()
            query.release()
        }
        // Rows keep the newest-first order from the ORDER BY on dateTime.
        summary.transactions = items

        binding.content.amountLayout.layoutSummary.visibility = View.VISIBLE

        // The symbol comes from the default_currency preference, falling back to "$", and the
        // total is rounded to two places in the default locale; with symbol € and an expense of
        // 12.5, an English locale shows "€ 12.50".
        binding.content.amountLayout.textExpense.text = "" +myPreferences.getSharedPreferences().getString("default_currency", "$") + " " +    String.format(
            "%.2f", summary.expense)
        binding.content.amountLayout.textIncome.text = "" +myPreferences.getSharedPreferences().getString("default_currency", "$") + " " +    String.format(
            "%.2f", summary.income)

        // Guarantees the cast below sees a list, substituting an empty one when transactions is
        // null.
        if (summary.transactions == null) {
            summary.transactions = ArrayList<Expense>()
        }

        val expenses = summary.transactions as List<Expense>
        // Both adapter lists start as the same full list, and the search watcher passes each edit
        // to filterExpense; notifyDataSetChanged redraws every row because no item-level changes
        // are reported.
        adapter.filteredList = expenses
        adapter.expenseList = expenses
        adapter.notifyDataSetChanged()

        (binding.content.searchLayout.editSearch as MyEditText).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // We ignore this event.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Filter the expense list based on the search.
                adapter.filterExpense(s)

            }

            override fun afterTextChanged(s: Editable) {
                // We ignore this event.
            }
        })

        (binding.content.searchLayout.textClear as MyTextView).setOnClickListener {
            (binding.content.searchLayout.editSearch as MyEditText).setText("")

        }
    }

    /** A tapped row opens the expense for editing, as ActionClickListener kind 16 does. */
    override fun action(expense: Expense) {
        // The expense travels as Gson JSON under the data extra, with come_from fixed at 1 for
        // this screen.
        val intent = Intent(context, ExpensesDetailedViewActivity::class.java)
        intent.putExtra("data", Gson().toJson(expense))
        intent.putExtra("come_from", 1)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional here; without them groupJson stays null and the parse in onResume
        // fails.
        arguments?.let {
            groupJson = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Created here, before any resume, because onResume reads totals and rows through its
        // database.
        dbHelper = ExpenseRepository(requireActivity(), 28)
        myPreferences = Preferences(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment returns the root itself; later
        // callbacks reach every view through this binding.
        binding = ExpensesBinding.inflate(
            layoutInflater, container, false
        ) // Inflate the layout for this fragment
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (binding.content.searchLayout.editSearch as MyEditText).hint = "Expenses"

        binding.content.listLayout.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        binding.content.listLayout.recyclerView.setHasFixedSize(true)
        // The fragment is passed as the click listener, so a tapped row arrives in action.
        adapter = ExpenseAdapter(requireActivity(), this)
        binding.content.listLayout.recyclerView.adapter = adapter

        // The clear button's text is drawn with the Material Icons font loaded from the app's
        // assets.
        val myCustomFont = Typeface.createFromAsset(requireActivity().assets, "MaterialIcons-Regular.ttf")
        ((binding.content.searchLayout.textClear as MyTextView).setTypeface(myCustomFont))

    }

    companion object {

        const val INITIAL_POSITION = 0

        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Packs the group JSON as the first argument and an optional second string; onCreate reads
         * both back under the same keys.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String?) =
            ExpensesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


}
