package wa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda; the real create and
 * invokeSuspend hand on to the renamed j and l that subclasses override.
 */
public abstract class i_2 extends SuspendLambda implements ua.e_2 {
    public i_2(int arity, ua.e_2 completion) {
        super(arity, completion);
    }

    /** create. */
    public abstract ua.e_2 j(Object value, ua.e_2 completion);

    /** invokeSuspend. */
    public abstract Object l(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) j(value, ua.e_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
