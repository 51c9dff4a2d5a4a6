package app.analysis;

import ab.p_2;

import app.adapters.ExpensesAdapter;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import java.util.ArrayList;

import jb.x_2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a loaded expense list. Each invocation builds a fresh block that carries the same fragment
 * and list.
 */
public final class RecentExpensesContent extends wa.i_2 implements p_2 {
  public final HomeFragment fragment;

  public final ArrayList expenses;

  public RecentExpensesContent(HomeFragment fragment, ArrayList expenses, ua.e_2 completion) {
    super(2, completion);
    this.fragment = fragment;
    this.expenses = expenses;
  }

  @Override
  public final Object g(Object p1, Object p2) {
    RecentExpensesContent recentExpensesContent = (RecentExpensesContent)j((x_2)p1, (ua.e_2)p2);
    ra.h_2 unit = ra.h_2.a;
    recentExpensesContent.l(unit);
    return unit;
  }

  @Override
  public final ua.e_2 j(Object value, ua.e_2 completion) {
    return new RecentExpensesContent(this.fragment, this.expenses, completion);
  }

  @Override
  public final Object l(Object obj) {
    ResultKt.throwOnFailure(obj);
    HomeFragment fragment = this.fragment;
    ((SimpleStatefulLayout)fragment.getBinding().fifth).setState("content");
    ExpensesAdapter recentItemAdapter = fragment.recentItemAdapter;
    // The adapter only exists after O has run.
    if (recentItemAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recentItemAdapter");
      throw null;
    }
    ArrayList expenses = this.expenses;
    Intrinsics.checkNotNullParameter(expenses, "expenses");
    // The adapter keeps this list reference itself. notifyDataSetChanged redraws every row.
    recentItemAdapter.setItems(expenses);
    recentItemAdapter.notifyDataSetChanged();
    return ra.h_2.a;
  }
}
