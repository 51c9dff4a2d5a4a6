package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlin.coroutines.Continuation under another package. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** A real Continuation seen as this type: every call hands on to it. */
    static continuations.Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real == null || real instanceof continuations.Continuation) {
            return (continuations.Continuation) real;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) real;
        return new continuations.Continuation() {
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
