/*
 * Shows the current month's expenses for one category as a searchable list. The category arrives
 * as JSON under the argument "param1". onViewCreated builds the repository, the list's layout
 * manager and adapter, and the search box wiring. Each onResume queries the repository again for
 * that category over the month's date range and replaces the adapter's items with the result, so
 * the list follows edits made on other screens.
 */
package app.analysis;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import views.SearchWatcher;

import app.adapters.MixedListAdapter;
import app.data.ExpenseRepository;
import app.ui.handlers.EmailAndSearchClickListener;
import entity.CategorySummary;
import bindings.ExpensesBinding;
import categories.CategorySummaryListener;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySummaryFragment extends Fragment implements CategorySummaryListener {
    public static final int DEFAULT_INDEX;

    public ExpenseRepository dbHelper;

    public MixedListAdapter categorySummaryItemAdapter;

    public ExpensesBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns the binding set in onCreateView, and throws instead of returning null when called
     * before the view exists.
     */
    public final ExpensesBinding getBinding() {
        ExpensesBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before the root is returned, because every later getBinding call,
        // including those in onViewCreated and onResume, reads this field.
        this.binding = ExpensesBinding.inflate(getLayoutInflater(), container);
        return getBinding().root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // requireArguments throws when the fragment has no arguments, and "param1" must hold a
        // CategorySummary as JSON because its id selects the rows below.
        CategorySummary categorySummary = new Gson().fromJson(requireArguments().getString("param1"), CategorySummary.class);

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
        // With month index 2 the range runs from year-03-01 00:00:00 to year-03-31 23:59:59, and
        // with index 11 the month text is "12" with no padding.
        String startDate = year + "-" + monthText + "-01 00:00:00";
        String endDate = year + "-" + monthText + "-31 23:59:59";
        // dbHelper and the adapter are both created in onViewCreated, not in onCreate, so this relies
        // on onViewCreated having run first.
        ExpenseRepository expenseRepository = this.dbHelper;
        if (expenseRepository != null) {
            // Rows are limited to this category's id and to the month range built above.
            ArrayList expensesByCategory = expenseRepository.getCategoryExpenses(startDate, endDate, categorySummary.getId());
            Log.d("topCategoryItems!!", "" + expensesByCategory.size());
            // When nothing matches, the adapter is given the empty list, so expenses removed since
            // are no longer shown.
            if (expensesByCategory != null) {
                MixedListAdapter adapter = this.categorySummaryItemAdapter;
                if (adapter != null) {
                    adapter.setItems(expensesByCategory);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySummaryItemAdapter");
                    throw null;
                }
            }
            // The clear button's listener is set again on each resume with type 8 and this
            // fragment, replacing the one from the previous resume.
            getBinding().content.searchLayout.textClear.setOnClickListener(new EmailAndSearchClickListener(8, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Created here rather than in onCreate, because onResume reads it.
        this.dbHelper = new ExpenseRepository(requireActivity(), 28);
        RecyclerView recyclerView = getBinding().content.listLayout.recyclerView;
        requireActivity();
        // A vertical linear list, one expense per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().content.listLayout.recyclerView.getClass();
        final FragmentActivity activity = requireActivity();
        // The adapter takes this fragment as its CategorySummaryListener, so item events come back
        // to this class.
        this.categorySummaryItemAdapter = new MixedListAdapter(activity, this);
        RecyclerView recyclerView2 = getBinding().content.listLayout.recyclerView;
        MixedListAdapter mixedListAdapter = this.categorySummaryItemAdapter;
        if (mixedListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categorySummaryItemAdapter");
            throw null;
        }
        recyclerView2.setAdapter(mixedListAdapter);
        // Adds 30 px of horizontal padding to the list and none vertically.
        getBinding().content.listLayout.recyclerView.setPadding(30, 0, 30, 0);
        // The icon font is loaded from the app's assets and set on the clear button, so the button
        // draws its text in that font.
        Typeface font = Typeface.createFromAsset(requireActivity().getAssets(), "MaterialIcons-Regular.ttf");
        getBinding().content.searchLayout.textClear.setTypeface(font);
        getBinding().content.searchLayout.editSearch.setHint("Expenses Name");
        // Each text change in the search box goes to a SearchWatcher of type 9 bound to this
        // fragment.
        getBinding().content.searchLayout.editSearch.addTextChangedListener(new SearchWatcher(9, this));
    }
}
