/*
 * Wraps one call to loadExpenses as a suspendable state machine, so the fragment can launch it on
 * a coroutine scope.
 */
package app.expenses.loader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * The coroutine lambda TransactionHistoryFragment2.refreshPeriod launches: loadExpenses(host, the
 * period type), resumed once the load has run.
 */
public final class LoadExpensesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 host;
    /**
     * A shared box, so the period type is read when the body runs, not when the lambda is built.
     */
    public final IntRef period;
    /**
     * Is 0 before the first run and 1 once loadExpenses has been started.
     */
    public int label;

    public LoadExpensesContinuation(TransactionHistoryFragment2 host, IntRef period, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.period = period;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this launch and starts its body at once.
        Continuation<?> job = create(scope, (Continuation<?>) completion);
        return ((LoadExpensesContinuation) job).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadExpensesContinuation(host, period, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered by the resumed call, before any state check.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = LoadExpensesContinuationKt.loadExpenses(host, period.element, this);
            // When loadExpenses suspends, the marker goes back to the caller; the next resume
            // enters with label 1 and returns Unit.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
