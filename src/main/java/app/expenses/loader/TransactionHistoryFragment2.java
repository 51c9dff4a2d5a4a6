package app.expenses.loader;

import android.content.SharedPreferences;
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

import app.adapters.ExpenseAdapter;
import app.adapters.ExpenseCallback;
import app.core.Preferences;
import app.data.ExpenseRepository;

import databinding.FragmentTransactionHistoryBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment listing transactions for a period type kept in preferences: 0 is today, 1 is week,
 * anything else is month.
 */
public final class TransactionHistoryFragment2 extends Fragment implements ExpenseCallback {
    public static final int DEFAULT_PERIOD = 0;
    // The name MonthHistoryClickListener reads.
    public static final int defaultValue = DEFAULT_PERIOD;
    public ExpenseAdapter adapter;
    public ExpenseRepository dateRangeHelper;
    public int unusedCounter;
    public Preferences myPreferences;
    public FragmentTransactionHistoryBinding binding;
    public final CoroutineScope scope;

    public TransactionHistoryFragment2() {
        // Jobs launched from refreshPeriod run in this IO dispatcher scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle self = getArguments();
        if (self != null) {
            self.getString("from_date");
            self.getString("to_date");
        }
        // Both helpers need the activity, so they are built here; refreshPeriod throws while
        // myPreferences is still unset.
        dateRangeHelper = new ExpenseRepository(requireActivity(), 28);
        myPreferences = new Preferences(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding is set only here; getBinding throws if it is called first.
        binding = FragmentTransactionHistoryBinding.inflate(getLayoutInflater(), root);
        return getBinding().root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        int defaultValue = 0;
        // Passing 0 keeps the stored period; only 1 advances it.
        refreshPeriod(defaultValue);
        getBinding().btnPeriod.setOnClickListener(new MonthHistoryClickListener(this, 0));
        getBinding().txtIconBefore.setOnClickListener(new MonthHistoryClickListener(this, 1));
        getBinding().txtIconNext.setOnClickListener(new MonthHistoryClickListener(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recycler = getBinding().layoutRecyclerView.recyclerView;
        getContext();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentActivity activity = requireActivity();
        // The adapter exists only from here on; LoadHistoryJob throws if it runs before this.
        adapter = new ExpenseAdapter(activity, this);
        RecyclerView recyclerView = getBinding().layoutRecyclerView.recyclerView;
        ExpenseAdapter current = adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            recyclerView.setAdapter(current);
            getBinding().layoutRecyclerView.recyclerView.setPadding(0, 0, 0, 100);
            Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "MaterialIcons-Regular.ttf");
            getBinding().txtIconBefore.setTypeface(typeface);
            getBinding().txtIconNext.setTypeface(typeface);
            getBinding().txtTitle.setText("All Transaction");
        }
    }

    /**
     * clickType 1 advances the stored type and saves it; any other value reapplies the stored
     * type. The button label and the visibility of e and k follow, and then a load job is
     * launched.
     */
    public final void refreshPeriod(int clickType) {
        IntRef period = new IntRef();
        Preferences prefs = this.myPreferences;

        if (prefs != null) {
            SharedPreferences pref = prefs.getSharedPreferences();
            int defaultType = 0;
            int storedType = pref.getInt("transaction_history_type", defaultType);
            period.element = storedType;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
        }
        if (clickType == 1) {
            int count;

            // cycles through the three period types and stores the new one
            int current = period.element;
            // Wraps 2 back to 0, so clicks cycle 0 to 1 to 2 to 0; other values go up by one, e.g.
            // 1 becomes 2.
            if (current == 2) {
                count = 0;
            } else {
                count = period.element + 1;
            }
            period.element = count;
            Preferences savedPrefs = this.myPreferences;
            if (savedPrefs != null) {
                savedPrefs.putInt("transaction_history_type", period.element);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                throw null;
            }
        }

        getBinding().layoutMonthView.setVisibility(View.GONE);
        getBinding().txtTitleDayWeek.setVisibility(View.VISIBLE);
        // Any value but 0 or 1 means month, and only month shows e and hides k.
        switch (period.element) {
            case 0:
                getBinding().btnPeriod.setText("Today");
                break;
            case 1:
                getBinding().btnPeriod.setText("Week");
                break;
            default:
                getBinding().btnPeriod.setText("Month");

                getBinding().layoutMonthView.setVisibility(View.VISIBLE);
                getBinding().txtTitleDayWeek.setVisibility(View.GONE);

        }

        // Every call launches a new load; earlier jobs are not cancelled here.
        LoadExpensesContinuation job = new LoadExpensesContinuation(this, period, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /** The loader's name for dateRangeHelper. */
    public final ExpenseRepository getDbHelper() {
        return dateRangeHelper;
    }

    /** The loader's name for unusedCounter, the month offset the arrows step. */
    public final int getMonthOffset() {
        return unusedCounter;
    }

    public final FragmentTransactionHistoryBinding getBinding() {
        FragmentTransactionHistoryBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
