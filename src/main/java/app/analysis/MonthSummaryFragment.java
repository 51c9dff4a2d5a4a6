/*
 * Shows one month's income and expense totals from ExpenseRepository in the item_header layout,
 * with currency labels taken from the default_currency preference. onCreateView binds the views
 * into an ItemHeaderBinding. onResume runs each time the fragment returns to the foreground; it
 * creates the repository and preferences again, picks the month from the "position" argument,
 * queries that month's date range and writes the texts. Position 0 shows the previous month with
 * the right indicator visible; any other value shows the current month with the left indicator
 * visible.
 */
package app.analysis;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemHeaderBinding;
import app.core.Preferences;
import app.data.ExpenseRepository;
import model.ExpenseSummary;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MonthSummaryFragment extends Fragment {
  /**
   * Set to the host activity in onResume.
   */
  public Context context;
  
  /**
   * Replaced with a new instance on every onResume.
   */
  public ExpenseRepository dbHelper;
  
  public Preferences preferences;
  
  /**
   * Set by onCreateView and read only through getBinding, which throws while it is null.
   */
  public ItemHeaderBinding binding;
  
  @Override
  public final void onResume() {
    try {
      super.onResume();
      // requireActivity throws IllegalStateException when the fragment is not attached.
      this.context = requireActivity();
      this.dbHelper = new ExpenseRepository(this.context, 28);
      Context context = this.context;
      Preferences preferences = null;
      if (context != null) {
        this.preferences = new Preferences(context);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
        // A local format, so each call gets its own instance and no parser state is shared.
        SimpleDateFormat rangeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // requireArguments throws if no bundle was supplied. A missing "position" key reads as 0,
        // the previous-month case.
        int pos = requireArguments().getInt("position", 0);
        if (pos == 0) {
          getBinding().layoutIndicatorLeft.setVisibility(View.GONE);
          getBinding().layoutIndicatorRight.setVisibility(View.VISIBLE);
          // The month moves back before year and month are read, so January rolls to December of
          // the previous year, and both the range and the label use that year.
          calendar.add(Calendar.MONTH, -1);
        } else {
          getBinding().layoutIndicatorLeft.setVisibility(View.VISIBLE);
          getBinding().layoutIndicatorRight.setVisibility(View.GONE);
        } 
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        getBinding().txttMonth.setText(monthFormat.format(calendar.getTime()));
        String strmonth = "";
        // Calendar months count from 0 and are shifted by one. Indices 0 to 8 are zero-padded, so
        // index 0 gives "01" and index 11 gives "12".
        strmonth = (month <= 8) ? "0" + (month + 1) : (strmonth + (month + 1));
        String fromDate = (new StringBuilder()).append(year).append('-').append(strmonth).append("-01").append(" 00:00:00").toString();
        // The range ends on the last day of the selected month
        String toDate = (new StringBuilder()).append(year).append('-').append(strmonth).append('-').append(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).append(" 23:59:59").toString();
        ExpenseRepository expenseRepository = this.dbHelper;
        if (expenseRepository != null) {
          // Both bounds are parsed and formatted again with rangeFormat, so they reach the
          // repository in one layout. A ParseException propagates through the catch below.
          ExpenseSummary summary = expenseRepository.getPeriodSummary(rangeFormat.format(rangeFormat.parse(fromDate)), rangeFormat.format(rangeFormat.parse(toDate)));
          MyTextView incomeSymbolView = getBinding().txtCurrencySymbolI;
          preferences = this.preferences;
          if (preferences != null) {
            // The currency symbol goes only into the labels, e.g. "Income ($)" when no currency is
            // stored; the totals carry no symbol.
            incomeSymbolView.setText((new StringBuilder()).append("Income (").append(preferences.getSharedPreferences().getString("default_currency", "$")).append(')').toString());
            MyTextView expenseSymbolView = getBinding().txtCurrencySymbolE;
            Preferences preferences1 = this.preferences;
            if (preferences1 != null) {
              expenseSymbolView.setText((new StringBuilder()).append("Expenses (").append(preferences1.getSharedPreferences().getString("default_currency", "$")).append(')').toString());
              MyTextView totalExpenseView = getBinding().txtTotalExp;
              Double totalExpense = Double.valueOf(summary.getExpense());
              // Arrays.copyOf builds the one-element varargs array. The result looks like
              // "1234.50", with the default locale's decimal separator.
              String expenseText = String.format("%.2f", Arrays.copyOf(new Object[] { totalExpense }, 1));
              Intrinsics.checkNotNullExpressionValue(expenseText, "format(format, *args)");
              totalExpenseView.setText(expenseText);
              MyTextView totalIncomeView = getBinding().txtTotalInCome;
              Double totalIncome = Double.valueOf(summary.getIncome());
              String incomeText = String.format("%.2f", Arrays.copyOf(new Object[] { totalIncome }, 1));
              Intrinsics.checkNotNullExpressionValue(incomeText, "format(format, *args)");
              totalIncomeView.setText(incomeText);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
              throw null;
            } 
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
          } 
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
          throw null;
        } 
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
      } 
    } catch (Throwable thrown) {
      // Every throwable from the body, checked or not, leaves unchanged through rethrow.
      throw rethrow(thrown);
    } 
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = getLayoutInflater().inflate(R.layout.item_header, container, false);
    // id is updated before each lookup, so the exception at the end names the first view that is
    // missing.
    int id = R.id.layoutIndicatorLeft;
    LinearLayout layoutIndicatorLeft = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layoutIndicatorLeft);
    if (layoutIndicatorLeft != null) {
      id = R.id.layoutIndicatorRight;
      LinearLayout layoutIndicatorRight = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layoutIndicatorRight);
      if (layoutIndicatorRight != null) {
        LinearLayout rootLayout = (LinearLayout)view;
        id = R.id.txtCurrencySymbolE;
        MyTextView txtCurrencySymbolE = (MyTextView)ViewBindings.findChildViewById(view, R.id.txtCurrencySymbolE);
        if (txtCurrencySymbolE != null) {
          id = R.id.txtCurrencySymbolI;
          MyTextView txtCurrencySymbolI = (MyTextView)ViewBindings.findChildViewById(view, R.id.txtCurrencySymbolI);
          if (txtCurrencySymbolI != null) {
            id = R.id.txtTotalExp;
            MyTextView txtTotalExp = (MyTextView)ViewBindings.findChildViewById(view, R.id.txtTotalExp);
            if (txtTotalExp != null) {
              id = R.id.txtTotalInCome;
              MyTextView txtTotalInCome = (MyTextView)ViewBindings.findChildViewById(view, R.id.txtTotalInCome);
              if (txtTotalInCome != null) {
                id = R.id.txttMonth;
                MyTextView txttMonth = (MyTextView)ViewBindings.findChildViewById(view, R.id.txttMonth);
                if (txttMonth != null) {
                  // The root LinearLayout is passed twice: as the root and as the fourth argument.
                  this.binding = new ItemHeaderBinding(rootLayout, layoutIndicatorLeft, layoutIndicatorRight, rootLayout, txtCurrencySymbolE, txtCurrencySymbolI, txtTotalExp, txtTotalInCome, txttMonth);
                  return getBinding().root;
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id always holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Only checks the parameter; all data is loaded in onResume.
    Intrinsics.checkNotNullParameter(view, "view");
  }
  
  /**
   * Throws if called before onCreateView has stored the binding.
   */
  public final ItemHeaderBinding getBinding() {
    ItemHeaderBinding binding = this.binding;
    if (binding != null)
      return binding; 
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
  
  // Rethrows checked exceptions such as ParseException without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure turns the cast into a plain throw of the original throwable, so nothing is ever
    // returned.
    throw (T) thrown;
  }
}
