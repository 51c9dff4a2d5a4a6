/*
 * Shows a list of per-title expense totals for a date range passed in the fragment arguments.
 * onCreate reads the range and builds the repository, onCreateView inflates the list layout, and
 * onViewCreated attaches the adapter. onResume runs a Room query over the range and either fills
 * the adapter or switches the stateful layout to its empty view. The query reruns on every resume,
 * so coming back to the screen reloads the totals.
 */
package app.expenses.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.adapters.ExpenseAdapter;
import app.data.ExpenseRepository;
import storage.CategoryDao;
import dao.ExpenseDao;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import entity.CategoryItem;

import java.util.ArrayList;

import summary.TransferCallback;

public final class ExpenseSummaryFragment extends Fragment implements TransferCallback {

    /**
     * Both bounds are empty strings until onCreate copies them from the arguments; a bundle that
     * lacks a key sets that bound to null, since Bundle.getString returns null for a missing key.
     */
    public String fromDate = "", toDate = "";
    public ExpenseRepository dbHelper;
    public ExpenseAdapter adapter;
    /**
     * Holds the view binding created in onCreateView; onViewCreated and onResume reach the views
     * through it, so neither may run before the view exists.
     */
    public CategoryDao binding;

    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromDate = bundle.getString("from_date");
            toDate = bundle.getString("to_date");
        }
        // Built once per fragment so every resume reuses it; onResume reads its database field
        // directly.
        dbHelper = new ExpenseRepository(requireActivity(), 28);
        SharedPreferences prefs = requireActivity().getSharedPreferences(
                "IxviRex", Context.MODE_PRIVATE
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = CategoryDao.bind(getLayoutInflater().inflate(
                com.ixvirex.money.budget.wallet.manager.finance.tracker.R.layout.layout_recyclerview,
                container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExpenseAdapter(requireActivity(), this);
        binding.recyclerView.
                setAdapter(adapter);
        // Adds 100 pixels of space below the last row without changing the other sides.
        binding.recyclerView.setPadding(
                0,
                0,
                0,
                100
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        AppDatabase database = dbHelper.database;
        // The query sums amount per expenses_title over rows with transaction type 2 whose
        // dateTime falls between the two bounds, both ends included. The other selected columns
        // are not aggregated, so SQLite takes their values from one row of each group.
        ExpenseDao expenseDao = database.getExpenseDao();
        // Expense totals per title within the selected period, largest first
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount, ixvirex.expenses_title, ixvirex.category_id, ixvirex.currency_type, ixvirex.transaction_type, ixvirex.transaction_mode, ixvirex.dateTime FROM ixvirex WHERE ixvirex.transaction_type  = 2 AND dateTime BETWEEN ? AND ? GROUP BY expenses_title ORDER BY amount DESC",
                2);
        // The index goes first and the bound value second. Indexes are 1-based, matching
        // the two ? placeholders in the query.
        statement.bindString(1, fromDate);
        statement.bindString(2, toDate);
        // Room throws here if a suspending transaction is open on this thread, before any cursor
        // is opened.
        expenseDao.database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal; the query runs
        // on the calling thread, which for onResume is the main thread.
        Cursor cursor = DBUtil.query(expenseDao.database, statement, false, null);
        ArrayList items;
        try {
            // Sized from the row count so the list does not have to grow while it fills.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategoryItem item = new CategoryItem();
                // Column indexes follow the SELECT order: 0 is the summed amount, 1 the title, and
                // so on up to 6 for dateTime. Text columns are checked with isNull so that null
                // stays null, while the two int columns are read directly.
                item.setAmount(cursor.getDouble(0));
                item.setExpensesTitle(cursor.isNull(1) ? null : cursor.getString(1));
                item.setCategoryId(cursor.isNull(2) ? null : cursor.getString(2));
                item.setCurrencyType(cursor.isNull(3) ? null : cursor.getString(3));
                item.setTransactionType(cursor.getInt(4));
                item.setTransactionMode(cursor.getInt(5));
                item.setDateTime(cursor.isNull(6) ? null : cursor.getString(6));
                items.add(item);
            }
        } finally {
            // The finally block closes the cursor and returns the statement to Room's pool even if
            // reading throws; after release the statement must not be used again.
            cursor.close();
            statement.release();
        }
        // A non-empty result switches the layout to "content" before handing the list to the
        // adapter. An empty result leaves the adapter untouched and configures the empty view
        // instead.
        if (items.size() > 0) {
            binding.statefulLayout.setState("content");
            adapter.setItems(items);
        } else {
            ((SimpleStatefulLayout) binding.statefulLayout).showEmpty();
            ((SimpleStatefulLayout) binding.statefulLayout).setEmptyText("No Records available!");
            ((SimpleStatefulLayout) binding.statefulLayout).setEmptyImageResource(
                    com.ixvirex.money.budget.wallet.manager.finance.tracker.R.drawable.no_records
            );
        }
    }

    /**
     * Returns null until onCreateView has run.
     */
    public final CategoryDao getBinding() {
        return binding;
    }

}
