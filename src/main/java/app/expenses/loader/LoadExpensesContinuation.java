package app.expenses.loader;

import app.coroutines2.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import collectiontoarray.DialogDismissListener;

import coroutines.Continuation;
import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine lambda TransactionHistoryFragment2.refreshPeriod launches: loadExpenses(host, the
 * period type), resumed once the load has run.
 */
public final class LoadExpensesContinuation extends SuspendLambda implements Function2 {
    public final TransactionHistoryFragment2 host;
    public final DialogDismissListener period;
    public int label;

    public LoadExpensesContinuation(TransactionHistoryFragment2 host, DialogDismissListener period, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.period = period;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation<?> job = create(scope, (kotlin.coroutines.Continuation<?>) completion);
        return ((LoadExpensesContinuation) job).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadExpensesContinuation(host, period, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = LoadExpensesContinuationKt.loadExpenses(host, period.value, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
