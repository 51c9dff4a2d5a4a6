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

/**
 * Coroutine body that shows the loaded summary in the host fragment: an empty state when there are
 * no items, otherwise the items in reverse order.
 */
public final class LoadHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 host;
    public final ObjectRef result;

    public LoadHistoryJob(TransactionHistoryFragment2 transactionHistoryFragment2, Continuation continuation, ObjectRef objectRef) {
        super(2, continuation);
        host = transactionHistoryFragment2;
        result = objectRef;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job for each call and runs it straight away with Unit; the return value
        // is always Unit.
        LoadHistoryJob job = (LoadHistoryJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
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
        Object summary = this.result.element;
        // The holder must already hold a summary; a null value throws here.
        Intrinsics.checkNotNull(summary);
        ArrayList cycles = ((ExpenseSummary) summary).getTransactions();
        TransactionHistoryFragment2 thisObj = host;
        if (cycles != null) {
            if (cycles.size() <= 0) {
                thisObj.getBinding().layoutRecyclerView.statefulLayout.showEmpty();
                thisObj.getBinding().layoutRecyclerView.statefulLayout.setEmptyText("No Records available!");
                thisObj.getBinding().layoutRecyclerView.statefulLayout.setEmptyImageResource(R.drawable.no_records);
            } else {
                // Reverses the list in place before it goes to the adapter, e.g. items [a, b, c]
                // are shown as [c, b, a].
                Collections.reverse(cycles);
                thisObj.getBinding().layoutRecyclerView.statefulLayout.setState("content");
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
        return Unit.INSTANCE;
    }
}
