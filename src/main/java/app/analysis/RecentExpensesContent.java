/*
 * A coroutine block that puts HomeFragment's stateful layout into its "content" state and loads a
 * given expense list into the fragment's recent-item adapter. invoke builds a fresh copy through
 * create, carrying the same fragment and list, and runs invokeSuspend with Unit. The body
 * completes without suspending. It changes views, so it has to run on the main thread.
 */
package app.analysis;

import app.adapters.ExpensesAdapter;


import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RecentExpensesContent extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HomeFragment fragment;

  /**
   * The raw list is handed to the adapter as it is; nothing here copies it.
   */
  public final ArrayList expenses;

  public RecentExpensesContent(HomeFragment fragment, ArrayList expenses, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.expenses = expenses;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    RecentExpensesContent copy = (RecentExpensesContent)create((CoroutineScope)scope, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    copy.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RecentExpensesContent(this.fragment, this.expenses, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // If the resumed result carries an exception, it is rethrown before any view changes.
    ResultKt.throwOnFailure(result);
    HomeFragment fragment = this.fragment;
    fragment.getBinding().stateful.setState("content");
    ExpensesAdapter recentItemAdapter = fragment.recentItemAdapter;
    // The adapter only exists after onViewCreated has run.
    if (recentItemAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recentItemAdapter");
      throw null;
    }
    ArrayList expenses = this.expenses;
    Intrinsics.checkNotNullParameter(expenses, "expenses");
    recentItemAdapter.setItems(expenses);
    // The whole list was replaced, so every row is redrawn rather than a specific range.
    recentItemAdapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }
}
