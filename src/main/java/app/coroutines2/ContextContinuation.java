/*
 * Continuation base that carries a CoroutineContext, either given at construction or taken from
 * the completion, and caches an intercepted continuation. getContext returns that context and
 * throws if it is null. When the cache holds a continuation other than this one,
 * releaseIntercepted waits until its reusable slot is no longer CLAIMED and detaches any
 * CancellableContinuation found there. It then replaces the cache with CursorHolder.INSTANCE.
 */
package app.coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import cancellation.CancellableContinuation;
import checks.Intrinsics;
import coroutines.ContextElement;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.Dispatcher;
import dispatch.DispatchedContinuation;
import dispatch.Markers;

public abstract class ContextContinuation  extends CurrencyCallback  {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    public ContextContinuation(Continuation completion) {
        // A null completion gives a null context, so getContext on such an instance throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            // The context must hold a ContinuationInterceptor element and the cached value must be
            // a DispatchedContinuation; otherwise the null check or a cast throws.
            ContextElement element = this.getContext().get(ContinuationInterceptor.KEY);
            Intrinsics.checkNotNull(element);
            Dispatcher dispatcher = (Dispatcher) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater;
            // wait until the slot is no longer marked as claimed
            do {
                updater = DispatchedContinuation.REUSABLE_UPDATER;
            } while (updater.get(dispatched) == Markers.CLAIMED);
            Object state = updater.get(dispatched);
            CancellableContinuation cancellable;
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detach();
            }
        }

        // The cache is overwritten even when nothing was intercepted or when it held this
        // instance.
        this.intercepted = CursorHolder.INSTANCE;
    }

    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
