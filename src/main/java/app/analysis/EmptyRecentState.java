package app.analysis;

import ab.p_2;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import jb.x_2;

import kotlin.ResultKt;

/**
 * Shows the empty state for the recent list, with its image and message.
 */
public final class EmptyRecentState extends wa.i_2 implements p_2 {
  public final HomeFragment fragment;

  public EmptyRecentState(HomeFragment fragment, ua.e_2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object g(Object p1, Object p2) {
    EmptyRecentState emptyRecentState = (EmptyRecentState)j((x_2)p1, (ua.e_2)p2);
    ra.h_2 unit = ra.h_2.a;
    emptyRecentState.l(unit);
    return unit;
  }

  @Override
  public final ua.e_2 j(Object value, ua.e_2 completion) {
    return new EmptyRecentState(this.fragment, completion);
  }

  @Override
  public final Object l(Object obj) {
    ResultKt.throwOnFailure(obj);
    HomeFragment fragment = this.fragment;
    ((SimpleStatefulLayout)fragment.getBinding().fifth).showEmpty();
    ((SimpleStatefulLayout)fragment.getBinding().fifth).setEmptyImageResource(R.drawable.no_records);
    ((SimpleStatefulLayout)fragment.getBinding().fifth).setEmptyText("No Recent Records!");
    return ra.h_2.a;
  }
}
