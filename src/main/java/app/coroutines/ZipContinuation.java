/*
 * Keeps the state of a suspended ZipBlock call: on resume invokeSuspend saves the result, flags
 * label and re-invokes the block with a null callback and this object. The remaining fields keep
 * the slot, the first callback, the collector and the pending second value across suspensions.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;
import app.flowops.ResultCollector;

public final class ZipContinuation extends ContextContinuation {
    public Object result;

    public ZipBlock spilledBlock;

    public AtomicStateHolder slot;

    public SuspendCallback first;

    public ResultCollector resultCollector;

    public Object second;

    public int label;
    public final ZipBlock block;

    public ZipContinuation(ZipBlock zipBlock, Completion completion) {
        super(completion);
        this.block = zipBlock;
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
