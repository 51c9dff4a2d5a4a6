/*
 * Continuation base whose context is always EmptyCoroutineContext. Its constructor throws
 * IllegalArgumentException when given a completion with any other context, while a null completion
 * is accepted.
 */
package app.coroutines2;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation  extends CurrencyCallback  {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuation(Continuation completion) {
        super(completion);
        if (completion != null) {
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
                throw new IllegalArgumentException(message.toString());
            }
        }

    }
}
