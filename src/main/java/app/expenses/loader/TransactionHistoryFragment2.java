/*
 * Lists expense records for a period labelled Today, Week or Month, and can cycle between them
 * through refreshPeriod(1). Android runs onCreate, onCreateView, onViewCreated and onStart in that
 * order, so each step finds the state it needs: Preferences, then binding, then adapter, then the
 * first refresh. refreshPeriod reads the period type from shared preferences and updates the
 * header. It then launches a LoadExpensesContinuation on an IO-backed scope, passing the fragment
 * and the period holder.
 */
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

public final class TransactionHistoryFragment2 extends Fragment implements ExpenseCallback {
    public static final int DEFAULT_PERIOD = 0;
    public ExpenseAdapter adapter;
    public ExpenseRepository dbHelper;
    public int monthOffset;
    public Preferences myPreferences;
    public FragmentTransactionHistoryBinding binding;
    /**
     * Built once per fragment on the IO dispatcher; every refreshPeriod call launches its load job
     * here.
     */
    public final CoroutineScope scope;

    public TransactionHistoryFragment2() {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("from_date");
            arguments.getString("to_date");
        }
        dbHelper = new ExpenseRepository(requireActivity(), 28);
        myPreferences = new Preferences(requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Must happen before anything calls getBinding, which throws an
        // UninitializedPropertyAccessException while binding is null.
        binding = FragmentTransactionHistoryBinding.inflate(getLayoutInflater(), container);
        return getBinding().root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        int defaultValue = 0;
        // 0 is not 1, so this reapplies the stored type without advancing it; the three listeners
        // are set afterwards, each tagged with its own int 0, 1 or 2.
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
        // Created here, once the view exists; LoadHistoryJob reads this field and throws if it is
        // still null.
        adapter = new ExpenseAdapter(activity, this);
        RecyclerView recyclerView = getBinding().layoutRecyclerView.recyclerView;
        ExpenseAdapter current = adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            recyclerView.setAdapter(current);
            getBinding().layoutRecyclerView.recyclerView.setPadding(0, 0, 0, 100);
            // Loads the icon font from assets and applies it to both before/next icon views, so
            // their text is drawn in that font.
            Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "MaterialIcons-Regular.ttf");
            getBinding().txtIconBefore.setTypeface(typeface);
            getBinding().txtIconNext.setTypeface(typeface);
            getBinding().txtTitle.setText("All Transaction");
        }
    }

    /**
     * clickType 1 advances the stored type and saves it; any other value reapplies the stored
     * type. The button label and the shown bar (month, or day label) follow, then a load job is
     * launched.
     */
    public final void refreshPeriod(int clickType) {
        // An IntRef lets the launched job share this holder; refreshPeriod does not change element
        // after the launch.
        IntRef period = new IntRef();
        Preferences preferences = this.myPreferences;

        // Requires onCreate to have run; a missing stored key falls back to 0, which shows Today.
        if (preferences != null) {
            SharedPreferences sharedPreferences = preferences.getSharedPreferences();
            int defaultType = 0;
            int storedType = sharedPreferences.getInt("transaction_history_type", defaultType);
            period.element = storedType;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
        }
        if (clickType == 1) {
            int next;

            // cycles through the three period types and stores the new one
            int current = period.element;
            // Example: stored 0 becomes 1, 1 becomes 2, and 2 wraps to 0; the new value is saved
            // before the header changes.
            if (current == 2) {
                next = 0;
            } else {
                next = period.element + 1;
            }
            period.element = next;
            Preferences savedPreferences = this.myPreferences;
            if (savedPreferences != null) {
                savedPreferences.putInt("transaction_history_type", period.element);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                throw null;
            }
        }

        // These are the Today and Week defaults; only the month branch below overrides them.
        getBinding().layoutMonthView.setVisibility(View.GONE);
        getBinding().txtTitleDayWeek.setVisibility(View.VISIBLE);
        // Any value but 0 or 1 means month; only month shows the month bar and hides the day label.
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

        // The job gets the fragment and the same IntRef, so it sees the type just chosen; with
        // default start it is scheduled at once on the scope's IO dispatcher.
        LoadExpensesContinuation job = new LoadExpensesContinuation(this, period, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /** The loader's getter for dbHelper. */
    public final ExpenseRepository getDbHelper() {
        return dbHelper;
    }

    /** The loader's getter for monthOffset, the month offset the arrows step. */
    public final int getMonthOffset() {
        return monthOffset;
    }

    /**
     * Returns the inflated binding; calling it before onCreateView, or whenever binding is null,
     * throws an UninitializedPropertyAccessException naming binding.
     */
    public final FragmentTransactionHistoryBinding getBinding() {
        FragmentTransactionHistoryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
