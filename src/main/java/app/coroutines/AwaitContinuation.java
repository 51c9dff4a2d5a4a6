/*
 * Keeps the state of a suspended Checks.awaitFirstValue call: on resume invokeSuspend saves the
 * result, flags label and calls that method again with this object, so the holder and interrupt
 * fields stay available to it.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;
import app.flowops.Checks;
import collectiontoarray.CollectionHolder;

public final class AwaitContinuation extends ContextContinuation {
    public Object result;

    public CollectionHolder holder;

    public SuspendInterrupt interrupt;

    public int label;

    public AwaitContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return Checks.awaitFirstValue(null, this);
    }
}
