/*
 * Home screen fragment that shows the current balance, this month's income and expense totals, a
 * child fragment with recent categories, and a list of recent expenses. onCreate builds the
 * repository and preferences, onCreateView binds the views into a LayoutBinding, and onViewCreated
 * attaches an ExpensesAdapter with the fragment as its ResultListener. onStart, which runs after
 * all three, fills the texts, swaps in the child fragment and launches a loader coroutine on a
 * background scope. EmptyRecentState and RecentExpensesContent read this fragment's binding and
 * recentItemAdapter from outside. onResult opens the detail screen for an expense.
 */
package app.analysis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.ExpensesAdapter;
import app.adapters.ResultListener;
import app.binding.LayoutBinding;
import app.core.Preferences;
import app.data.ExpenseRepository;
import model.Expense;
import model.ExpenseSummary;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragment extends Fragment implements ResultListener {
  /**
   * Built in onCreate and read by onStart for the balance and the month totals.
   */
  public ExpenseRepository dbHelper;

  /**
   * Created in onViewCreated; RecentExpensesContent reads it from outside and throws if it is
   * still null.
   */
  public ExpensesAdapter recentItemAdapter;

  public Preferences preferences;

  /**
   * Set by onCreateView and read only through getBinding, which throws while it is null.
   */
  public LayoutBinding binding;

  /**
   * SimpleDateFormat keeps internal state, so this shared instance must stay on one thread. Only
   * onStart uses it.
   */
  public final SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

  /**
   * Its context holds only Dispatchers.IO, so coroutines launched from onStart start on a
   * background thread pool, not on the main thread.
   */
  public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both are created here so onStart, which throws when either is null, finds them set.
    this.dbHelper = new ExpenseRepository(requireContext(), 28);
    this.preferences = new Preferences(requireContext());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false, so the fragment manager attaches the returned root itself.
    View view = getLayoutInflater().inflate(R.layout.fragment_home, container, false);
    // id is updated before each lookup, so the exception at the end can name the first view that
    // is missing.
    int id = R.id.frameContainerRecent;
    FrameLayout frameContainerRecent = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frameContainerRecent);
    if (frameContainerRecent != null) {
      FrameLayout frameLayout = (FrameLayout)view;
      id = R.id.recyclerViewTransaction;
      RecyclerView recyclerViewTransaction = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerViewTransaction);
      if (recyclerViewTransaction != null) {
        id = R.id.stateful;
        SimpleStatefulLayout stateful = (SimpleStatefulLayout)ViewBindings.findChildViewById(view, R.id.stateful);
        if (stateful != null) {
          id = R.id.txtCurrentBalance;
          AppCompatTextView txtCurrentBalance = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.txtCurrentBalance);
          if (txtCurrentBalance != null) {
            id = R.id.txtMonth;
            AppCompatTextView txtMonth = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.txtMonth);
            if (txtMonth != null) {
              id = R.id.txtTotalExp;
              AppCompatTextView txtTotalExp = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.txtTotalExp);
              if (txtTotalExp != null) {
                id = R.id.txtTotalInCome;
                AppCompatTextView txtTotalInCome = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.txtTotalInCome);
                if (txtTotalInCome != null) {
                  // The root FrameLayout is passed twice: once as the root and once as the
                  // frameLayout argument.
                  this.binding = new LayoutBinding((FrameLayout)view, frameContainerRecent, frameLayout, recyclerViewTransaction, stateful, txtCurrentBalance, txtMonth, txtTotalExp, txtTotalInCome);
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
  public final void onStart() {
    try {
      super.onStart();
      TextView balanceView = getBinding().txtCurrentBalance;
      Preferences preferences = this.preferences;
      if (preferences != null) {
        SharedPreferences sharedPreferences = preferences.getSharedPreferences();
        ExpenseRepository expenseRepository = this.dbHelper;
        if (expenseRepository == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
          throw null;
        }
        // The balance has a space between the symbol ("$" when no currency is stored) and a
        // two-decimal amount, e.g. "$ 1234.50". String.format uses the default locale, so the
        // decimal separator may be a comma.
        balanceView.setText(sharedPreferences.getString("default_currency", "$") + ' ' + String.format("%.2f", expenseRepository.getBalance()));
        // No locale is given, so the month name follows the device language.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        AppCompatTextView monthView = getBinding().txtMonth;
        String text = monthFormat.format(calendar.getTime());
        monthView.setText(text);
        String strSummedMonth = "";
        // Calendar.MONTH counts from 0, so 1 is added, and indices 0 to 8 get a leading zero.
        // Index 2 gives "03", and index 10 gives "11".
        if (month <= 8) {
          text = "0" + (month + 1);
        } else {
          text = (new StringBuilder()).append(strSummedMonth).append(month + 1).toString();
        }
        // The lower bound is the first second of the month, e.g. year-03-01 00:00:00.
        String fromDate = (new StringBuilder()).append(year).append('-').append(text).append("-01").append(" 00:00:00").toString();
        // The range ends on the last day of the current month
        String toDate = (new StringBuilder()).append(year).append('-').append(text).append('-').append(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).append(" 23:59:59").toString();
        // Each bound is parsed and then formatted again with the same US pattern, so both reach
        // the repository in one layout. A string that the pattern cannot read throws
        // ParseException, which the catch below rethrows.
        ExpenseSummary summary = expenseRepository.getPeriodSummary(this.originalFormat.format(this.originalFormat.parse(fromDate)), this.originalFormat.format(this.originalFormat.parse(toDate)));
        AppCompatTextView expenseView = getBinding().txtTotalExp;
        Preferences preferences1 = this.preferences;
        if (preferences1 != null) {
          sharedPreferences = preferences1.getSharedPreferences();
          // Unlike the balance, the income and expense texts join the symbol and the amount with
          // no space.
          String expenseText = sharedPreferences.getString("default_currency", "$") + String.format("%.2f", summary.getExpense());
          expenseView.setText(expenseText);
          TextView incomeView = getBinding().txtTotalInCome;
          preferences1 = this.preferences;
          if (preferences1 != null) {
            text = preferences1.getSharedPreferences().getString("default_currency", "$") + String.format("%.2f", summary.getIncome());
            incomeView.setText(text);
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new RecentCategoryFragment instance is created on every run of onStart.
            transaction.replace(R.id.frameContainerRecent, RecentCategoryFragment.newInstance());
            // commit only queues the replacement; it runs later, not at once.
            transaction.commit();
            getBinding().frameContainerRecent.setVisibility(View.VISIBLE);
            // The loading block runs on this fragment's scope. The list adapter it fills is
            // created in onViewCreated.
            DataLoadCoroutine loader = new DataLoadCoroutine(this, null);
            // EmptyCoroutineContext adds nothing, so the block runs on the scope's IO dispatcher.
            // CoroutineStart.DEFAULT schedules it straight away.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
        throw null;
      }
    } catch (Throwable thrown) {
      // Every throwable from the body, including the uninitialized-property exceptions, leaves
      // unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    RecyclerView recyclerViewTransaction = getBinding().recyclerViewTransaction;
    requireContext();
    recyclerViewTransaction.setLayoutManager(new LinearLayoutManager(requireContext()));
    // Adds a 140-pixel bottom padding; setPadding takes pixels, not dp.
    getBinding().recyclerViewTransaction.setPadding(0, 0, 0, 140);
    Context context = requireContext();
    // The fragment passes itself as the ResultListener, so onResult is the adapter's callback for
    // an expense.
    this.recentItemAdapter = new ExpensesAdapter(context, this);
    RecyclerView recyclerView = getBinding().recyclerViewTransaction;
    ExpensesAdapter expensesAdapter = this.recentItemAdapter;
    if (expensesAdapter != null) {
      recyclerView.setAdapter(expensesAdapter);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("recentItemAdapter");
    throw null;
  }

  /**
   * Throws if called before onCreateView has stored the binding.
   */
  public final LayoutBinding getBinding() {
    LayoutBinding binding = this.binding;
    if (binding != null)
      return binding;
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public void onResult(Expense expense) {
    // The expense is sent as a Gson JSON string under "data", with "come_from" set to 1. The
    // receiving activity has to decode it into a matching type.
    Gson gson = new Gson();
    Intent moveToExpensesDetails = new Intent(requireContext(), ExpensesDetailedViewActivity.class);
    moveToExpensesDetails.putExtra("come_from", 1);
    moveToExpensesDetails.putExtra("data", gson.toJson(expense));
    startActivity(moveToExpensesDetails);
  }

  // Rethrows checked exceptions such as ParseException without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast do nothing, so the original throwable propagates unchanged and
    // the declared RuntimeException is never returned. Callers write "throw rethrow(...)" only to
    // satisfy flow analysis.
    throw (T) thrown;
  }
}
