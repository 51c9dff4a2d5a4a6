/*
 * Keeps the state of a suspended SuspendStep call: on resume invokeSuspend saves the result, flags
 * label and re-applies the stored step with a null value and this object, so spilledStep and label
 * persist between calls.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;

public final class FlowContinuation extends ContextContinuation {
    public Object result;

    public int label;

    public SuspendStep spilledStep;
    public final SuspendStep block;

    public FlowContinuation(SuspendStep step, Completion completion) {
        super(completion);
        this.block = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentLabel = this.label;
        // The sign bit marks a resumed call
        this.label = currentLabel | Integer.MIN_VALUE;
        return this.block.apply(null, this);
    }
}
