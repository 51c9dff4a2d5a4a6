/*
 * Keeps the state of a suspended ExpenseCallback call: on resume invokeSuspend saves the incoming
 * result, flags label and re-invokes the callback's invokeBlock with a null first argument and
 * this object, so collectorState and label carry over between the call's steps.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;
import app.expenses.ExpenseCallback;
import app.flowinternal.FlowCollectorState;

public final class ResumeContinuation extends ContextContinuation {
    public Object result;

    public int label;

    public FlowCollectorState collectorState;
    public final ExpenseCallback block;

    public ResumeContinuation(ExpenseCallback expenseCallback, Completion completion) {
        super(completion);
        this.block = expenseCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentLabel = this.label;
        // The sign bit marks a resumed call
        this.label = currentLabel | Integer.MIN_VALUE;
        return this.block.invokeBlock(null, this);
    }
}
