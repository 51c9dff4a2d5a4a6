/*
 * Keeps the state of a suspended MapStep call: on resume invokeSuspend saves the result, flags
 * label and re-applies the step with a null value and this object, so value and spilledStep carry
 * over across suspensions.
 */
package app.coroutines;

import app.continuation.Completion;
import app.coroutines2.ContextContinuation;

public final class MapContinuation extends ContextContinuation {
    public Object result;

    public Object value;

    public int label;

    public MapStep spilledStep;
    public final MapStep block;

    public MapContinuation(MapStep step, Completion completion) {
        super(completion);
        this.block = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.block.apply(null, this);
    }
}
