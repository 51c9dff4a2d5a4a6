/*
 * Keeps the state of a suspended ChainedBlock call: on resume invokeSuspend saves the incoming
 * result, flags label and re-enters the block's invokeBlock with a null callback and this object,
 * so the spilled block and collector fields persist between steps.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;

public final class ChainedContinuation extends ContextContinuation {
    public Object result;

    public ChainedBlock spilledBlock;

    public SuspendCallback collector;

    public int label;
    public final ChainedBlock block;
    public ChainedContinuation(ChainedBlock chainedBlock, Completion completion) {
        super(completion);
        this.block = chainedBlock;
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
