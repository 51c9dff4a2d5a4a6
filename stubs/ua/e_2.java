package ua;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in: the shrunk name of kotlin.coroutines.Continuation. */
public interface e_2 extends Continuation<Object> {

    /** A real Continuation seen as this type: every call hands on to it. */
    static e_2 of(Continuation<?> real) {
        if (real == null || real instanceof e_2) {
            return (e_2) real;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) real;
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
