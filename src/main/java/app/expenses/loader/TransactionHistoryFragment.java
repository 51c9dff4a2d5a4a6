/*
 * Shows income and expense totals and a list of top categories for a day, a week or a month, with
 * controls to switch the period type and step through months. onCreate builds the repository and
 * preference wrapper, onCreateView inflates the binding, and onViewCreated attaches the list
 * adapter and icon font. onStart then runs refreshData and wires the three controls to
 * TransactionHistoryClickListener. refreshData reads the period type from shared preferences,
 * computes from and to bounds, and passes them to both repository queries. Selecting a category
 * opens CategorySummaryActivity with that item serialized as JSON.
 */
package app.expenses.loader;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ItemSelectionListener;
import app.adapters.MixedListAdapter;
import app.core.Preferences;
import app.data.ExpenseRepository;
import entity.CategorySummary;
import databinding.FragmentTransactionHistoryBinding;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategorySummaryActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.ExpenseSummary;

public final class TransactionHistoryFragment extends Fragment implements ItemSelectionListener {
    /**
     * Created in onCreateView; every other method reaches the views through it, so none of them
     * may run before the view exists.
     */
    public FragmentTransactionHistoryBinding binding;
    public MixedListAdapter topCategoryItemAdapter;
    public ExpenseRepository dbHelper;
    public Preferences myPreferences;
    /**
     * Number of months away from the current one, negative for past months, starting at 0. Only
     * the month branch of refreshData reads it, so stepping it while the day or week view is shown
     * does not change the period displayed.
     */
    public int periodOffset;

    /**
     * Type value for the day view, and the type used when none has been stored.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String fromDate;
        String toDate;
        if (bundle != null) {
            fromDate = bundle.getString("from_date");
            toDate = bundle.getString("to_date");
        }
        // Both helpers are built once per fragment and reused by every refresh.
        dbHelper = new ExpenseRepository(requireActivity(), 28);
        myPreferences = new Preferences(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransactionHistoryBinding.inflate(getLayoutInflater(), container);
        return binding.root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen recomputes the totals. The listeners are
        // created anew each time and replace the earlier ones on the same views.
        refreshData(0);
        // Option 0 cycles the period type, 1 steps to the previous month and 2 to the next.
        binding.btnPeriod.setOnClickListener(new TransactionHistoryClickListener(this, 0));
        binding.txtIconBefore.setOnClickListener(new TransactionHistoryClickListener(this, 1));
        binding.txtIconNext.setOnClickListener(new TransactionHistoryClickListener(this, 2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.layoutRecyclerView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        topCategoryItemAdapter = new MixedListAdapter(requireActivity(), this);
        binding.layoutRecyclerView.recyclerView.
                setAdapter(topCategoryItemAdapter);
        binding.layoutRecyclerView.recyclerView.setPadding(
                0,
                0,
                0,
                100
        );
        // Loads the icon font from the app's assets each time the view is created, so the text of
        // the two arrow views renders as Material icon glyphs.
        Typeface typeFace = Typeface.createFromAsset(requireContext().getAssets(), "MaterialIcons-Regular.ttf");
        binding.txtIconBefore.setTypeface(typeFace);
        binding.txtIconNext.setTypeface(typeFace);
        binding.txtTitle.setText("Top Categories");
    }

    /**
     * opt 1 advances the stored type through 0, 1, 2 and back to 0 and saves it before drawing;
     * any other opt redraws with the stored type. For example, a stored 2 with opt 1 becomes 0,
     * the day view.
     */
    public final void refreshData(int opt) {
        try {
            // The type is read from preferences on every call, so the chosen view survives
            // restarts of the fragment.
            int type = myPreferences.getSharedPreferences().getInt("transaction_history_type", DEFAULT_STATE);
            if (opt == 1) {
                if (type == 2) type = 0;
                else type += 1;
                myPreferences.putInt("transaction_history_type", type);
            }
            // Each call first resets to the day/week layout; the month branch then reverses both
            // visibilities.
            binding.layoutMonthView.setVisibility(View.GONE);
            binding.txtTitleDayWeek.setVisibility(View.VISIBLE);
            String dateFormaterString;
            // Each branch for types 0 to 2 overwrites both bounds, and the category query after
            // the switch reuses them, so the totals and the list cover the same range.
            Date parsedFromDate = new Date();
            Date parsedToDate = new Date();
            // Bounds are passed to the repository as text in this 24-hour pattern; Locale.US keeps
            // the digits ASCII on every device.
            SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Starts as an empty summary, so the amount views still get values when no branch
            // queries one.
            ExpenseSummary summary = new ExpenseSummary();
            switch (type) {
                case DEFAULT_STATE -> {
                    binding.btnPeriod.setText("Today");
                    Date today = new Date();
                    // Formatting today as yyyy-MM-dd drops the time, so appending 00:00:00 and
                    // 23:59:59 gives the start and the end of the current local day.
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String currentDate = ft.format(today);
                    dateFormaterString = currentDate + " 23:59:59";
                    parsedToDate = dateFormater.parse(dateFormaterString);
                    dateFormaterString = currentDate + " 00:00:00";
                    parsedFromDate = dateFormater.parse(dateFormaterString);
                    SimpleDateFormat format = new SimpleDateFormat("dd MMMM", Locale.US);
                    binding.txtTitleDayWeek.setText("" + format.format(parsedFromDate));
                    summary = dbHelper.getPeriodSummary(
                            dateFormater.format(parsedFromDate), dateFormater.format(parsedToDate)
                    );
                }
                case 1 -> {
                    binding.btnPeriod.setText("Week");
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(new Date());
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On a Wednesday it is
                    // 4, so the start moves back 3 days to Sunday and the end forward 3 days to
                    // Saturday.
                    int day_of_week = calendar1.get(Calendar.DAY_OF_WEEK);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date());
                    calendar2.add(Calendar.DAY_OF_MONTH, -(day_of_week - 1));
                    Date fromDate = calendar2.getTime();
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.setTime(new Date());
                    // On a Saturday this adds 0, so the week ends on the current day.
                    calendar3.add(Calendar.DAY_OF_MONTH, 7 - day_of_week);
                    String toDateNew = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar3.getTime());
                    String fromDateNew = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fromDate);
                    dateFormaterString = toDateNew + " 23:59:59";
                    parsedToDate = dateFormater.parse(dateFormaterString);
                    dateFormaterString = fromDateNew + " 00:00:00";
                    parsedFromDate = dateFormater.parse(dateFormaterString);
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd", Locale.US);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM", Locale.US);
                    binding.txtTitleDayWeek.setText("Week of " + dateFormat1.format(parsedFromDate) + " to " + dateFormat2.format(parsedToDate));
                    summary = dbHelper.getPeriodSummary(
                            dateFormater.format(parsedFromDate), dateFormater.format(parsedToDate)
                    );
                }
                default -> {
                    binding.layoutMonthView.setVisibility(View.VISIBLE);
                    binding.btnPeriod.setText("Month");
                    binding.txtTitleDayWeek.setVisibility(View.GONE);
                    // Only the month type loads a period; other stored values keep the defaults
                    if (type == 2) {
                        Calendar calendar = Calendar.getInstance();
                        // add rolls over into other years, so an offset of -2 in January gives
                        // November of the previous year.
                        calendar.add(Calendar.MONTH, periodOffset);
                        int valYear = calendar.get(Calendar.YEAR);
                        int valMonth = calendar.get(Calendar.MONTH);
                        SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy", Locale.US);
                        binding.txtMonth.setText(formatter.format(calendar.getTime()));
                        Log.d("month", "" + valMonth);
                        String tempValMonth;
                        // Calendar.MONTH is 0-based, so adding 1 gives the month number, and
                        // values 0 to 8 get a leading zero to fit yyyy-MM-dd: a value of 2 becomes
                        // "03".
                        if (valMonth <= 8) tempValMonth = "0" + (valMonth + 1);
                        else tempValMonth = "" + (valMonth + 1);
                        // Last day of the selected month
                        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        parsedFromDate = dateFormater.parse("" + valYear + "-" + tempValMonth + "-01 00:00:00");
                        // lastDay is always 28 to 31, so it needs no padding; for February of a
                        // leap year the end bound is day 29 at 23:59:59.
                        parsedToDate = dateFormater.parse("" + valYear + "-" + tempValMonth + "-" + lastDay + " 23:59:59");
                        summary = dbHelper.getPeriodSummary(
                                dateFormater.format(parsedFromDate), dateFormater.format(parsedToDate)
                        );
                    }

                }
            }
            ((MyTextView) (binding.layoutIED.primary)).setText(
                    (myPreferences
                            .getSharedPreferences()
                            .getString("default_currency", "$") +
                            " " +
                            String
                                    .format(
                                            "%.2f",
                                            summary.getIncome()
                                    )
                    )
            );
            ((MyTextView) (binding.layoutIED.secondary)).setText(
                    (myPreferences
                            .getSharedPreferences()
                            .getString("default_currency", "$") +
                            " " +
                            String
                                    .format(
                                            "%.2f",
                                            summary.getExpense()
                                    )
                    )
            );
            // The category totals use the same bounds as the income and expense figures shown
            // above.
            List<CategorySummary> topCategories = dbHelper.getCategoryTotals(
                    dateFormater.format(parsedFromDate), dateFormater.format(parsedToDate)
            );
            // Switching to "content" before setItems makes the list visible again after an earlier
            // period that had no records.
            if (topCategories.size() > 0) {
                binding.layoutRecyclerView.statefulLayout.setState("content");
                topCategoryItemAdapter.setItems(topCategories);
            } else {
                binding.layoutRecyclerView.statefulLayout.showEmpty();
                binding.layoutRecyclerView.statefulLayout.setEmptyText("No Records found");
                binding.layoutRecyclerView.statefulLayout.setEmptyImageResource(
                        com.ixvirex.money.budget.wallet.manager.finance.tracker.R.drawable.no_records
                );
            }
        } catch (ParseException e) {
            // Only the parse calls can throw ParseException here. The throw keyword just satisfies
            // the compiler's flow check, because sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onItemSelected(CategorySummary topCategory) {
        // The category travels as a JSON string under "category", so the receiving activity must
        // parse it back into a matching shape.
        Intent intent = new Intent(getContext(), CategorySummaryActivity.class);
        intent.putExtra("category", new Gson().toJson(topCategory));
        startActivity(intent);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public final FragmentTransactionHistoryBinding getBinding() {
        return binding;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
