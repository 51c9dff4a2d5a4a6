/*
 * Shows every event group that has at least one expense of transaction type 2, each with the sum
 * of those amounts, in a searchable RecyclerView. The lifecycle sets things up in order: onCreate
 * builds the repository, onCreateView inflates the binding, onViewCreated installs the adapter and
 * icon font, and onResume queries the database on the calling thread and hands the rows to the
 * adapter or shows an empty state. onResume runs each time the fragment returns, so the list
 * reloads every time.
 */
package app.expenses.ui;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.BaseBundle;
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

import app.adapters.MixedListAdapter;
import app.data.ExpenseRepository;
import app.expenses.ui2.ExpenseCallback;
import app.ui.handlers.EmailAndSearchClickListener;

import bindings.ExpensesBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import dao.CategoryDao;
import common.ListContentBinding;

import java.util.ArrayList;

import model.DisplayEventGroup;


import views.SearchWatcher;

/**
 * Lists the event groups with the summed amount of their expenses.
 */
public final class GroupListFragment extends Fragment implements ExpenseCallback {

    public static final int DEFAULT_POSITION = 0;
    /** Read by GroupExpensesActivity before it adds the page (the Compose stability marker). */
    public static final int $stable = 0;

    /**
     * Created in onViewCreated and refilled by each onResume.
     */
    public MixedListAdapter groupExpensesListItemAdapter;
    public ExpenseRepository dbHelper;
    public ExpensesBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // onResume dereferences dbHelper without a null check, so this assignment has to happen
        // before onResume runs.
        dbHelper = new ExpenseRepository(requireActivity(), 28);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = ExpensesBinding.inflateGroupList(getLayoutInflater(), container);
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
        getBinding().content.searchLayout.editSearch.setHint("Search Event / Group");
        RecyclerView recyclerView = (RecyclerView) ((ListContentBinding) getBinding().content.listLayout).recyclerView;
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((RecyclerView) ((ListContentBinding) getBinding().content.listLayout).recyclerView).setPadding(30, 0, 30, 140);
        FragmentActivity context = requireActivity();
        // onResume writes straight into this adapter's lists, so it has to exist before onResume
        // runs.
        groupExpensesListItemAdapter = new MixedListAdapter(context, this);

        ((RecyclerView) ((ListContentBinding) getBinding().content.listLayout).recyclerView).setAdapter(groupExpensesListItemAdapter);

        FragmentActivity context2 = requireActivity();
        // textClear draws its glyph from this icon font asset, so the asset must ship under this
        // exact name; createFromAsset throws if it is missing.
        Typeface font = Typeface.createFromAsset(context2.getAssets(), "MaterialIcons-Regular.ttf");
        getBinding().content.searchLayout.textClear.setTypeface(font);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // dbHelper must already be set by onCreate and hold a database; checkNotNull throws a
        // NullPointerException otherwise.
        AppDatabase expenseAppDatabase = dbHelper.database;
        Intrinsics.checkNotNull(expenseAppDatabase);
        CategoryDao categoryDao = expenseAppDatabase.getCategoryDao();
        // INNER JOIN drops groups with no matching expense, and GROUP BY group_id yields one row
        // per group with SUM over its type-2 amounts. The column order here fixes the cursor
        // indexes 0 to 10 read below, so both must change together.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount,mygroup.id, mygroup.event_name,mygroup.description,mygroup.icon, mygroup.color,mygroup.start_time, mygroup.end_time,mygroup.status,mygroup.added_on,mygroup.updated_on FROM mygroup INNER JOIN ixvirex ON ixvirex.group_id = mygroup.id WHERE ixvirex.transaction_type  = 2  GROUP BY group_id",
                0);
        // Room rejects this blocking query while a suspending transaction is open on this thread.
        categoryDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDao.database, statement, false, null);
        ArrayList groups;
        try {
            // getCount sizes the list up front; moveToNext starts before the first row, so an
            // empty result leaves the list empty.
            groups = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DisplayEventGroup eventGroup = new DisplayEventGroup();
                eventGroup.setAmount(cursor.getDouble(0));
                eventGroup.setId(cursor.getLong(1));
                // Nullable text columns are checked with isNull so SQL NULL stays a Java null.
                eventGroup.setEventName(cursor.isNull(2) ? null : cursor.getString(2));
                eventGroup.setDescription(cursor.isNull(3) ? null : cursor.getString(3));
                eventGroup.setIcon(cursor.isNull(4) ? null : cursor.getString(4));
                eventGroup.setColor(cursor.isNull(5) ? null : cursor.getString(5));
                eventGroup.setStartTime(cursor.isNull(6) ? null : cursor.getString(6));
                eventGroup.setEndTime(cursor.isNull(7) ? null : cursor.getString(7));
                eventGroup.setStatus(cursor.getInt(8));
                eventGroup.setAddedOn(cursor.isNull(9) ? null : cursor.getString(9));
                eventGroup.setUpdatedOn(cursor.isNull(10) ? null : cursor.getString(10));
                groups.add(eventGroup);
            }
        } finally {
            // finally closes the cursor and returns the statement to Room's pool even when reading
            // a row throws.
            cursor.close();
            statement.release();
        }

        // A non-empty result shows the content state and hands the one list to both items and
        // originalItems; notifyDataSetChanged then redraws every row.
        if (groups.size() > 0) {
            ((ListContentBinding) getBinding().content.listLayout).statefulLayout.setState(SimpleStatefulLayout.STATE_CONTENT);
            groupExpensesListItemAdapter.items = groups;
            groupExpensesListItemAdapter.originalItems = groups;

            groupExpensesListItemAdapter.notifyDataSetChanged();
        } else {
            ((SimpleStatefulLayout) ((ListContentBinding) getBinding().content.listLayout).statefulLayout).showEmpty();
            ((SimpleStatefulLayout) ((ListContentBinding) getBinding().content.listLayout).statefulLayout)
                    .setEmptyImageResource(com.ixvirex.money.budget.wallet.manager.finance.tracker.R.drawable.no_records);
            ((SimpleStatefulLayout) ((ListContentBinding) getBinding().content.listLayout).statefulLayout).setEmptyText("No Records");
        }


        // Text changes in editSearch go to a SearchWatcher holding this fragment, and textClear
        // clicks go to a handler that also holds it.
        getBinding().content.searchLayout.editSearch.addTextChangedListener(new SearchWatcher(10, this));
        getBinding().content.searchLayout.textClear.setOnClickListener(new EmailAndSearchClickListener(9, this));
    }
}
