/*
 * Lists the five categories with the highest summed amount of transaction type 2 in the current
 * month, as a vertical list. onCreate builds the repository, and onCreateView binds the layout,
 * including a more button. onViewCreated sets the button's font and the list adapter. Each
 * onResume runs the monthly query, shows or hides the section, and wires the container and the
 * more button to CategoryClickListener, which opens the category expenses screen.
 */
package app.analysis;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import app.adapters.DashboardAdapter;
import app.adapters.TopExpenseCallback;
import app.data.ExpenseRepository;
import entity.CategorySummary;
import dao.ExpenseDao;
import views.FragmentHomeTopCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TopCategoryFragment extends Fragment implements TopExpenseCallback {
    public static final int DEFAULT_INDEX;

    public FragmentHomeTopCategoryBinding binding;
    public ExpenseRepository dbHelper;

    public DashboardAdapter categoryItemAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns the binding stored in onCreateView, and throws instead of returning null when called
     * before that.
     */
    public final FragmentHomeTopCategoryBinding getBinding() {
        FragmentHomeTopCategoryBinding binding = this.binding;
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
        // Built once per fragment instance, because onResume reads it on every resume.
        this.dbHelper = new ExpenseRepository(requireActivity(), 28);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_home_top_category, container, false);
        // missingId starts at the more button's id and switches to the list's id only once the
        // button is found, so the exception names the first child that is absent.
        int missingId = R.id.btnMoreCategory;
        MyButton btnMoreCategory = (MyButton) ViewBindings.findChildViewById(view, R.id.btnMoreCategory);
        if (btnMoreCategory != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            int recyclerViewId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The root FrameLayout is passed as the root and again as the container whose
                // visibility onResume toggles.
                this.binding = new FragmentHomeTopCategoryBinding(frameLayout, btnMoreCategory, frameLayout, recyclerView, 8);
                FrameLayout root = (FrameLayout) getBinding().root;
                return root;
            }
            // Reached only when the button exists but the list does not.
            missingId = recyclerViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar months are zero-based; pad the month to two digits
        String monthText;
        if (month <= 8) {
            monthText = "0" + (month + 1);
        } else {
            monthText = "" + (month + 1);
        }
        // With month index 10 the bound range is year-11-01 00:00:00 to year-11-31 23:59:59, and
        // with index 0 the month text is padded to "01".
        String startDate = year + "-" + monthText + "-01 00:00:00";
        String endDate = year + "-" + monthText + "-31 23:59:59";
        ExpenseRepository expenseRepository = this.dbHelper;
        if (expenseRepository != null) {
            AppDatabase database = expenseRepository.database;
            Intrinsics.checkNotNull(database);
            ExpenseDao expenseDao = database.getExpenseDao();
            // Sums the amount per category over rows with transaction_type 2 whose dateTime lies
            // between the two bound values, inclusive at both ends. The largest total comes first,
            // with at most five rows.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount, mycategory.id,mycategory.category_name,mycategory.color,mycategory.icon FROM mycategory INNER JOIN ixvirex ON ixvirex.category_id  = mycategory.id WHERE ixvirex.transaction_type  = 2 AND dateTime BETWEEN ? AND ? GROUP BY category_id  ORDER BY amount DESC LIMIT 5",
                    2);
            // Room binds arguments from index 1, matching the two placeholders in order.
            query.bindString(1, startDate);
            query.bindString(2, endDate);
            // Room throws here if the call is made inside a suspending transaction. The query runs
            // synchronously on the main thread during onResume.
            expenseDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(expenseDao.database, query, false, null);
            ArrayList<CategorySummary> topFiveCategory;
            try {
                topFiveCategory = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CategorySummary categorySummary = new CategorySummary();
                    // Indexes follow the select list: the summed amount, then the category id,
                    // name, color and icon.
                    categorySummary.setAmount(cursor.getDouble(0));
                    categorySummary.setId(cursor.getLong(1));
                    categorySummary.setCategoryName(cursor.isNull(2) ? null : cursor.getString(2));
                    categorySummary.setColor(cursor.isNull(3) ? null : cursor.getString(3));
                    categorySummary.setIcon(cursor.isNull(4) ? null : cursor.getString(4));
                    topFiveCategory.add(categorySummary);
                }
            } finally {
                cursor.close();
                // The cursor is closed and the query returned to Room's pool even if a row fails
                // to map.
                query.release();
            }
            if (topFiveCategory.size() > 0) {
                ((FrameLayout) getBinding().container).setVisibility(View.VISIBLE);
                // Exactly five rows means the limit was reached and more categories may exist, so
                // the more button is shown. Fewer rows do not change the button here.
                if (topFiveCategory.size() == 5) {
                    ((MyButton) getBinding().btnMoreCategory).setVisibility(View.VISIBLE);
                }
                // Every query result, from one to five rows, replaces the adapter's items.
                DashboardAdapter dashboardAdapter = this.categoryItemAdapter;
                if (dashboardAdapter != null) {
                    dashboardAdapter.setItems(topFiveCategory);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topCategoryItemAdapter");
                    throw null;
                }
            } else {
                ((FrameLayout) getBinding().container).setVisibility(View.GONE);
            }
            ((FrameLayout) getBinding().container).setOnClickListener(new CategoryClickListener(this, 0));
            ((MyButton) getBinding().btnMoreCategory).setOnClickListener(new CategoryClickListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((MyButton) getBinding().btnMoreCategory).setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "MaterialIcons-Regular.ttf"));
        RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
        getContext();
        // One category per row, in query order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) getBinding().recyclerView).getClass();
        final FragmentActivity activity = requireActivity();
        // The adapter takes this fragment as its TopExpenseCallback.
        this.categoryItemAdapter = new DashboardAdapter(activity, this);
        RecyclerView recyclerView2 = (RecyclerView) getBinding().recyclerView;
        DashboardAdapter categoryItemAdapter = this.categoryItemAdapter;
        if (categoryItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topCategoryItemAdapter");
            throw null;
        }
        recyclerView2.setAdapter(categoryItemAdapter);
    }
}
