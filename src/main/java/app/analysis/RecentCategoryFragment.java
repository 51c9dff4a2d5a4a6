/*
 * Shows up to eight recently used expense categories as a four-column grid of tiles. onCreate
 * builds the repository and preferences, and onCreateView binds the layout by looking up its
 * children by hand. onViewCreated attaches the grid adapter. Each onResume first makes sure
 * categories exist, seeding them from a bundled asset on first run. loadRecentExpenses then reads
 * the thirty newest expenses joined to their categories, keeps the newest one per category and
 * gives at most eight to the adapter. A tapped tile comes back through onCategoryClicked and opens
 * ExpensesDetailedViewActivity.
 */
package app.analysis;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.adapters.CategoryCallback;
import app.adapters.DashboardAdapter;
import app.core.Preferences;
import app.data.ExpenseRepository;
import app.ui.handlers.RecentExpensesLoadTask;
import model.Expense;
import entity.Category;
import dao.ExpenseDao;
import generated.FragmentRecentCategoryBinding;
import icons.IconUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecentCategoryFragment extends Fragment implements CategoryCallback {
    public static final int DEFAULT_INDEX;

    public FragmentRecentCategoryBinding binding;
    public ExpenseRepository dbHelper;
    public Preferences myPreferences;
    public DashboardAdapter categoryItemAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns the binding stored in onCreateView, and throws instead of returning null when called
     * before that.
     */
    public final FragmentRecentCategoryBinding getBinding() {
        FragmentRecentCategoryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // Both helpers are built before any view exists, so onResume can rely on them.
        // requireActivity throws if the fragment has no host activity.
        this.dbHelper = new ExpenseRepository(requireActivity(), 28);
        this.myPreferences = new Preferences(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to container, then finds each required child. missingId
        // always holds the id currently being looked up, so the exception names the first child
        // that is absent.
        View view = getLayoutInflater().inflate(R.layout.fragment_home_recent_category, container, false);
        FrameLayout frameLayout = (FrameLayout) view;
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.title;
            MyTextView title = (MyTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                // The root FrameLayout is passed twice, once as root and once as the container
                // that loadRecentExpenses shows or hides.
                this.binding = new FragmentRecentCategoryBinding(frameLayout, frameLayout, recyclerView, title);
                FrameLayout root = (FrameLayout) getBinding().root;
                return root;
            }
        }
        // Reached when either the grid or the title is missing from the layout, and the message
        // includes that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.dbHelper != null) {
            // When categories already exist, the seed flag is set as well, so a later empty table
            // is not reseeded from the asset.
            if (this.dbHelper.getCategories().size() > 0) {
                Preferences preferences = this.myPreferences;
                if (preferences != null) {
                    preferences.markDefaultCategoryAdded();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
            } else {
                Preferences preferences2 = this.myPreferences;
                if (preferences2 != null) {
                    // Seed the bundled default categories once, then reload shortly after
                    if (!preferences2.getSharedPreferences().getBoolean("default_category_added", false)) {
                        new ArrayList<>();
                        // The asset is parsed as a list of Category through the nested type
                        // token, and each entry is inserted in file order.
                        String categoryString = IconUtils.readAsset(requireActivity(), "category");
                        Object c = new Gson().fromJson(categoryString,
                                TypeToken.get(new CategoryListType().getType()));
                        // Gson returns null for empty input, and this check turns that case into
                        // an exception naming the expression instead of failing later in the cast.
                        Intrinsics.checkNotNullExpressionValue(c, "gson.fromJson(categorySt\u2026ist<Category>>() {}.type)");
                        ArrayList categories = (ArrayList) c;
                        int size = categories.size();
                        for (int i = 0; i < size; i++) {
                            ExpenseRepository expenseRepository = this.dbHelper;
                            if (expenseRepository != null) {
                                Object obj = categories.get(i);
                                Intrinsics.checkNotNullExpressionValue(obj, "categorys[i]");
                                // Each bundled category is stored through the repository one by
                                // one, and the loop stops at the first one that throws.
                                expenseRepository.saveCategory((Category) obj);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                                throw null;
                            }
                        }
                        Preferences preferences3 = this.myPreferences;
                        if (preferences3 != null) {
                            // The flag is set only after every insert has returned, so an
                            // exception during seeding leaves it unset.
                            preferences3.markDefaultCategoryAdded();
                            // The first load after seeding runs 100 ms later from a
                            // RecentExpensesLoadTask posted to a Handler on this thread. The
                            // return skips the direct load below.
                            new Handler().postDelayed(new RecentExpensesLoadTask(this), 100);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
            }
            // Reached when categories already exist, or when the table is empty but the seed flag
            // was already set.
            loadRecentExpenses();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
        getContext();
        // Four tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        ((RecyclerView) getBinding().recyclerView).getClass();
        final FragmentActivity activity = requireActivity();
        // The adapter takes this fragment as its CategoryCallback, which is how tile taps reach
        // onCategoryClicked.
        this.categoryItemAdapter = new DashboardAdapter(activity, this);
        RecyclerView recyclerView2 = (RecyclerView) getBinding().recyclerView;
        DashboardAdapter categoryItemAdapter = this.categoryItemAdapter;
        if (categoryItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentCategoryItemAdapter");
            throw null;
        }
        recyclerView2.setAdapter(categoryItemAdapter);
    }

    public final void loadRecentExpenses() {
        List list;
        ExpenseRepository expenseRepository = this.dbHelper;
        if (expenseRepository != null) {
            // Goes past the repository's own methods to the DAO's database and runs the query
            // here. checkNotNull throws if the repository holds no database.
            AppDatabase database = expenseRepository.database;
            Intrinsics.checkNotNull(database);
            ExpenseDao expenseDao = database.getExpenseDao();
            int count = 0;
            // Joins each expense to its category, newest dateTime first, with at most 30 rows and
            // no bound arguments. The column order here fixes the cursor indexes 0 to 14 read
            // below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ixvirex.expenses_title,ixvirex.description, ixvirex.transaction_type, ixvirex.transaction_mode,ixvirex.updated_on,ixvirex.amount,ixvirex.category_id,ixvirex.id,ixvirex.created_on,ixvirex.currency_type,ixvirex.dateTime,ixvirex.group_id, mycategory.category_name,mycategory.color,mycategory.icon FROM ixvirex INNER JOIN mycategory ON ixvirex.category_id  = mycategory.id  ORDER BY dateTime DESC LIMIT 30",
                    0);
            // Room throws here if the call is made inside a suspending transaction. The query runs
            // on the calling thread, which is the main thread both from onResume and from the
            // posted task.
            expenseDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(expenseDao.database, query, false, null);
            ArrayList<Expense> lastThirtyExpenses;
            try {
                // The list is sized to the row count, at most 30.
                lastThirtyExpenses = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Expense expense = new Expense();
                    // Text columns are checked for SQL NULL and become Java null, while the
                    // numeric columns at indexes 2, 3, 5, 7 and 11 are read directly.
                    expense.setExpensesTitle(cursor.isNull(0) ? null : cursor.getString(0));
                    expense.setDescription(cursor.isNull(1) ? null : cursor.getString(1));
                    expense.setTransactionType(cursor.getInt(2));
                    expense.setTransactionMode(cursor.getInt(3));
                    expense.setUpdatedOn(cursor.isNull(4) ? null : cursor.getString(4));
                    expense.setAmount(cursor.getDouble(5));
                    expense.setCategoryId(cursor.isNull(6) ? null : cursor.getString(6));
                    expense.setId(cursor.getLong(7));
                    expense.setCreatedOn(cursor.isNull(8) ? null : cursor.getString(8));
                    expense.setCurrencyType(cursor.isNull(9) ? null : cursor.getString(9));
                    expense.setDateTime(cursor.isNull(10) ? null : cursor.getString(10));
                    expense.setGroupId(cursor.getLong(11));
                    expense.setCategoryName(cursor.isNull(12) ? null : cursor.getString(12));
                    expense.setColor(cursor.isNull(13) ? null : cursor.getString(13));
                    expense.setIcon(cursor.isNull(14) ? null : cursor.getString(14));
                    lastThirtyExpenses.add(expense);
                }
            } finally {
                // Closing in finally releases the cursor and returns the query to Room's pool even
                // if mapping a row throws.
                cursor.close();
                query.release();
            }
            // Keep only the newest expense of each category
            HashSet<Object> keys = new HashSet<>();
            ArrayList<Expense> distinctBy = new ArrayList<>();
            for (Expense expense : lastThirtyExpenses) {
                // The key pairs the category id with itself, so two rows collide exactly when
                // their category ids match, and add returns false for the repeat. Rows arrive
                // newest first, so the row kept for each category is its newest. For example,
                // categories A, B, A, C keep the first A, then B and C.
                if (keys.add(new Pair(expense.getCategoryId(), expense.getCategoryId()))) {
                    distinctBy.add(expense);
                }
            }
            // With no rows the container is hidden and the title is left unchanged.
            if (distinctBy.size() > 0) {
                ((FrameLayout) getBinding().container).setVisibility(View.VISIBLE);
                // More than eight distinct categories are cut to the first eight, which are the
                // most recent. For example, 11 categories give 8 tiles, and 5 categories take the
                // else branch and give all 5.
                if (distinctBy.size() > 8) {
                    if (8 < distinctBy.size()) {
                        ArrayList firstEight = new ArrayList(8);
                        for (Expense expense : distinctBy) {
                            firstEight.add(expense);
                            count++;
                            // Stops after the eighth element, so firstEight never holds more than
                            // eight.
                            if (count == 8) {
                                break;
                            }
                        }
                        // The trimmed list is handed over as a read-only list.
                        list = CollectionsKt.optimizeReadOnlyList(firstEight);
                    } else {
                        list = CollectionsKt.toList(distinctBy);
                    }
                    DashboardAdapter dashboardAdapter = this.categoryItemAdapter;
                    if (dashboardAdapter != null) {
                        dashboardAdapter.setItems(list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recentCategoryItemAdapter");
                        throw null;
                    }
                } else {
                    DashboardAdapter dashboardAdapter2 = this.categoryItemAdapter;
                    if (dashboardAdapter2 != null) {
                        dashboardAdapter2.setItems(distinctBy);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recentCategoryItemAdapter");
                        throw null;
                    }
                }
                ((MyTextView) getBinding().title).setText("Recent Expenses");
                return;
            }
            ((FrameLayout) getBinding().container).setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    /**
     * Creates the fragment with no arguments, so the "param1" and "param2" lookups in onCreate
     * find nothing.
     */
    public static RecentCategoryFragment newInstance() {
        return new RecentCategoryFragment();
    }

    /**
     * A tapped tile opens a new expense in that tile's category (come_from 2, the category row as
     * "dataCategory").
     */
    @Override
    public void onCategoryClicked(Expense expense) {
        Intent intent = new Intent(requireContext(), ExpensesDetailedViewActivity.class);
        intent.putExtra("come_from", 2);
        // The whole Expense row, including the category's name, color and icon from the join, is
        // sent as Gson JSON.
        intent.putExtra("dataCategory", new Gson().toJson(expense));
        startActivity(intent);
    }

    /**
     * A subclass keeps the generic ArrayList<Category> type available at runtime, so Gson can
     * build Category objects instead of plain maps.
     */
    private static final class CategoryListType extends TypeToken<ArrayList<Category>> {
    }
}
