/*
 * A coroutine block that switches HomeFragment's stateful layout to its empty state, showing the
 * no-records image and a fixed message. invoke builds a fresh copy through create, holding the
 * same fragment, and runs invokeSuspend on it with Unit. The body never suspends, so it finishes
 * in a single pass.
 */
package app.analysis;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyRecentState extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HomeFragment fragment;

  public EmptyRecentState(HomeFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    EmptyRecentState copy = (EmptyRecentState)create((CoroutineScope)scope, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    copy.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new EmptyRecentState(this.fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // If the resumed result carries an exception, it is rethrown here before any view is touched.
    ResultKt.throwOnFailure(result);
    HomeFragment fragment = this.fragment;
    fragment.getBinding().stateful.showEmpty();
    fragment.getBinding().stateful.setEmptyImageResource(R.drawable.no_records);
    fragment.getBinding().stateful.setEmptyText("No Recent Records!");
    return Unit.INSTANCE;
  }
}
