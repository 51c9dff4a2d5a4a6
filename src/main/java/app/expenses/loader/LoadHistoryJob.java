package app.expenses.loader;

import functions.ContinuationFunction;

import app.adapters.ExpenseAdapter;
import app.coroutines2.SuspendLambda;

import storage.CategoryDao;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import collectiontoarray.ResultHolder;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import java.util.ArrayList;
import java.util.Collections;

import launch.Scope;

import model.ExpenseSummary;

import runtime.Unit;

import continuations.Continuation;

/**
 * Coroutine body that shows the loaded summary in the host fragment: an empty state when there are
 * no items, otherwise the items in reverse order.
 */
public final class LoadHistoryJob extends SuspendLambda implements ContinuationFunction {
    public final TransactionHistoryFragment2 host;
    public final ResultHolder result;

    public LoadHistoryJob(TransactionHistoryFragment2 transactionHistoryFragment2, Continuation continuation, ResultHolder resultHolder) {
        super(2, continuation);
        host = transactionHistoryFragment2;
        result = resultHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job for each call and runs it straight away with Unit; the return value
        // is always Unit.
        LoadHistoryJob job = (LoadHistoryJob) create((Scope) scope, (Continuation) continuation);
        Unit unit = Unit.value;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionHistoryFragment2 transactionHistoryFragment2 = host;
        return new LoadHistoryJob(transactionHistoryFragment2, continuation, result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        Object summary = this.result.value;
        // The holder must already hold a summary; a null value throws here.
        Intrinsics.checkNotNull(summary);
        ArrayList cycles = ((ExpenseSummary) summary).getItems();
        TransactionHistoryFragment2 thisObj = host;
        if (cycles != null) {
            if (cycles.size() <= 0) {
                ((SimpleStatefulLayout) ((CategoryDao) thisObj.getBinding().f).statefulLayout).showEmpty();
                ((SimpleStatefulLayout) ((CategoryDao) thisObj.getBinding().f).statefulLayout).setEmptyText("No Records available!");
                ((SimpleStatefulLayout) ((CategoryDao) thisObj.getBinding().f).statefulLayout).setEmptyImageResource(R.drawable.no_records);
            } else {
                // Reverses the list in place before it goes to the adapter, e.g. items [a, b, c]
                // are shown as [c, b, a].
                Collections.reverse(cycles);
                ((SimpleStatefulLayout) ((CategoryDao) thisObj.getBinding().f).statefulLayout).setState("content");
                ExpenseAdapter adapter = thisObj.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.setItems(cycles);
            }
        } else {
            // A null list clears the adapter but leaves the layout state as it was, unlike the
            // zero-size branch.
            cycles = new ArrayList<>();
            ExpenseAdapter adapter = thisObj.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setItems(cycles);
        }
        return Unit.value;
    }
}
