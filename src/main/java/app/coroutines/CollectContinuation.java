/*
 * Keeps the state of a suspended Checks.awaitFirst call: on resume invokeSuspend saves the result,
 * flags label and calls awaitFirst again with this object and two nulls, so holder stays available
 * across the suspension.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;
import app.flowops.Checks;
import collectiontoarray.CollectionHolder;

public final class CollectContinuation extends ContextContinuation {
    public Object result;

    public CollectionHolder holder;

    public int label;
    public CollectContinuation(Completion completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return Checks.awaitFirst(this, null, null);
    }
}
