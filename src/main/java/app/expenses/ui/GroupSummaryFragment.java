/*
 * Shows one event group's type-2 expenses summed per title, with the group's total set as the
 * adapter's maximum amount. onViewCreated builds the repository and adapter; onResume decodes the
 * group from the param1 argument, fetches group items and totals through the DAO, runs a per-title
 * sum query and refills the adapter. One SearchWatcher instance is reused across resumes. The
 * fragment must be created with arguments, since requireArguments throws without them.
 */
package app.expenses.ui;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.ExpenseRepository;
import app.expenses.ui2.CategoryListener;
import app.expenses.ui2.CategoryStatsAdapter;
import app.ui.handlers.EmailAndSearchClickListener;

import bindings.ExpensesBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import dao.CategoryDao;
import common.ListContentBinding;

import entity.CategoryItem;

import java.util.ArrayList;

import model.DisplayEventGroup;
import model.ExpenseSummary;


import views.SearchWatcher;

/**
 * Shows the expenses of one event group, summed per expense title.
 */
public final class GroupSummaryFragment extends Fragment implements CategoryListener {

    public static final int DEFAULT_POSITION = 0;

    public ExpenseRepository dbHelper;
    public ExpensesBinding binding;
    /**
     * Created in onViewCreated; each onResume replaces its items, all-items list and maximum
     * amount.
     */
    public CategoryStatsAdapter groupSummaryItemAdapter;
    // One search watcher, taken off before it is added on each load, so they do not pile up.
    public final SearchWatcher searchWatcher = new SearchWatcher(12, this);

    @Override
    public final void onResume() {
        super.onResume();

        // param1 must hold a DisplayEventGroup serialized as JSON; only its id is used here.
        String json = requireArguments().getString("param1");

        DisplayEventGroup eventGroup = new Gson().fromJson(json, DisplayEventGroup.class);
        ExpenseRepository expenseRepository = dbHelper;

        // The id is passed on as text, e.g. 42 becomes "42", because the DAO calls and the query
        // below take a string.
        long groupId = eventGroup.getId();
        ExpenseSummary summary = new ExpenseSummary();
        // Each DAO call checks the database first; a missing database throws a
        // NullPointerException.
        AppDatabase database = expenseRepository.database;
        Intrinsics.checkNotNull(database);
        // getGroupItems and getGroupTotals each run as a separate query with the same group id
        // text, before the per-title query.
        summary.setGroupItems(database.getCategoryDao().getGroupItems("" + groupId));
        AppDatabase database1 = expenseRepository.database;
        Intrinsics.checkNotNull(database1);
        summary.setGroupTotals(database1.getCategoryDao().getGroupTotals("" + groupId));
        AppDatabase database2 = expenseRepository.database;
        Intrinsics.checkNotNull(database2);
        CategoryDao categoryDao = database2.getCategoryDao();
        String groupIdText = "" + groupId;
        // One row per expenses_title with its summed amount; the other columns come from one of
        // that title's rows, as SQLite allows bare columns beside an aggregate. Indexes 0 to 6
        // read below follow this column order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount, ixvirex.expenses_title, ixvirex.category_id, ixvirex.currency_type, ixvirex.transaction_type, ixvirex.transaction_mode, ixvirex.dateTime FROM ixvirex WHERE group_id = ? AND ixvirex.transaction_type  = 2 GROUP BY expenses_title",
                1);
        if (groupIdText == null) {
            statement.bindNull(1);
        } else {
            // Bind indexes are 1-based, matching the single ? placeholder.
            statement.bindString(1, groupIdText);
        }
        // Room rejects this blocking query while a suspending transaction is open on this thread.
        categoryDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDao.database, statement, false, null);
        ArrayList expenses;
        try {
            // Rows are read in cursor order into a list sized by getCount.
            expenses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setAmount(cursor.getDouble(0));
                categoryItem.setExpensesTitle(cursor.isNull(1) ? null : cursor.getString(1));
                categoryItem.setCategoryId(cursor.isNull(2) ? null : cursor.getString(2));
                categoryItem.setCurrencyType(cursor.isNull(3) ? null : cursor.getString(3));
                categoryItem.setTransactionType(cursor.getInt(4));
                categoryItem.setTransactionMode(cursor.getInt(5));
                categoryItem.setDateTime(cursor.isNull(6) ? null : cursor.getString(6));
                expenses.add(categoryItem);
            }
        } finally {
            // Closing and releasing in finally returns the statement to Room's pool even if a row
            // fails to read.
            cursor.close();
            statement.release();
        }
        summary.setExpenses(expenses);

        ArrayList categoryItems = summary.getExpenses();
        Intrinsics.checkNotNull(categoryItems);
        // An empty result empties the list too, so deleted expenses leave the screen.
        if (categoryItems != null) {
            ArrayList summaryItems = summary.getExpenses();
            Intrinsics.checkNotNull(summaryItems);
            // The group total, not the largest single title sum, is what the adapter receives as
            // its maximum amount.
            double totalAmount = summary.getGroupTotals();
            // items and allItems share one list instance, and maxAmount is set before the redraw.
            groupSummaryItemAdapter.setItems(summaryItems);
            groupSummaryItemAdapter.setAllItems(summaryItems);
            groupSummaryItemAdapter.setMaxAmount(totalAmount);
            groupSummaryItemAdapter.notifyDataSetChanged();
        }

        getBinding().content.searchLayout.editSearch.removeTextChangedListener(searchWatcher);
        getBinding().content.searchLayout.editSearch.addTextChangedListener(searchWatcher);
        // Only the clear listener is replaced each time, since setOnClickListener keeps just the
        // newest one.
        getBinding().content.searchLayout.textClear.setOnClickListener(new EmailAndSearchClickListener(11, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ExpensesBinding.inflateGroupSummary(getLayoutInflater(), container);
        return getBinding().root;
    }

    /**
     * Throws rather than returning null when used before onCreateView has run. The throw null
     * statement is never reached.
     */
    public final ExpensesBinding getBinding() {
        ExpensesBinding expensesBinding = binding;
        if (expensesBinding != null) {
            return expensesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        // onResume dereferences dbHelper without a null check, so this assignment has to happen
        // before onResume runs.
        dbHelper = new ExpenseRepository(activity, 28);

        RecyclerView recyclerView = (RecyclerView) ((ListContentBinding) getBinding().content.listLayout).recyclerView;
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        FragmentActivity context = requireActivity();
        // onResume writes straight into this adapter, so it has to exist before onResume runs.
        groupSummaryItemAdapter = new CategoryStatsAdapter(context, this);

        ((RecyclerView) ((ListContentBinding) getBinding().content.listLayout).recyclerView).setAdapter(groupSummaryItemAdapter);

        FragmentActivity context2 = requireActivity();
        // createFromAsset throws if the icon font asset is missing, so the name must match the
        // shipped asset exactly.
        Typeface font = Typeface.createFromAsset(context2.getAssets(), "MaterialIcons-Regular.ttf");

        getBinding().content.searchLayout.textClear.setTypeface(font);
        getBinding().content.searchLayout.editSearch.setHint("Expenses Name");
    }
}
