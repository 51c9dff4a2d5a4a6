/*
 * Coroutine body that shows one loaded ExpenseSummary in TransactionHistoryFragment2's list. It
 * reads the summary from a shared ObjectRef, then either shows the empty state or fills the
 * fragment's adapter in reversed order. invoke builds a fresh copy through create and runs
 * invokeSuspend on it with Unit. Each run therefore starts from a new instance that shares the
 * same host and the same ObjectRef.
 */
package app.expenses.loader;

import app.adapters.ExpenseAdapter;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import java.util.ArrayList;
import java.util.Collections;

import model.ExpenseSummary;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class LoadHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 host;
    /**
     * Shared holder, not a snapshot: the job reads element only when invokeSuspend runs, so it
     * must be filled before then; a null element makes checkNotNull throw.
     */
    public final ObjectRef summary;

    public LoadHistoryJob(TransactionHistoryFragment2 fragment, Continuation completion, ObjectRef summary) {
        super(2, completion);
        host = fragment;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadHistoryJob job = (LoadHistoryJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TransactionHistoryFragment2 fragment = host;
        return new LoadHistoryJob(fragment, completion, summary);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object summary = this.summary.element;
        Intrinsics.checkNotNull(summary);
        ArrayList items = ((ExpenseSummary) summary).getTransactions();
        TransactionHistoryFragment2 fragment = host;
        // A null list only hands the adapter a new empty list; the empty-state view is left as it
        // was.
        if (items != null) {
            if (items.size() <= 0) {
                fragment.getBinding().layoutRecyclerView.statefulLayout.showEmpty();
                fragment.getBinding().layoutRecyclerView.statefulLayout.setEmptyText("No Records available!");
                fragment.getBinding().layoutRecyclerView.statefulLayout.setEmptyImageResource(R.drawable.no_records);
            } else {
                // Reverses the returned list in place, so transactions [a, b, c] reach the adapter
                // as [c, b, a].
                Collections.reverse(items);
                fragment.getBinding().layoutRecyclerView.statefulLayout.setState("content");
                ExpenseAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setItems(items);
            }
        } else {
            items = new ArrayList<>();
            ExpenseAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setItems(items);
        }
        return Unit.INSTANCE;
    }
}
