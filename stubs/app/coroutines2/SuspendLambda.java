package app.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name of the copy in
 * src/main/java (that copy stays out of the build); the real create hands on to the create
 * overloads the loader lambdas override with the renamed Continuation types.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public Continuation<?> create(Object value, coroutines.Continuation completion) {
        return super.create(value, completion);
    }

    public Continuation<?> create(Object value, continuations.Continuation completion) {
        return create(value, (coroutines.Continuation) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(value, coroutines.Continuation.of(completion));
    }
}
