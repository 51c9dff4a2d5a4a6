/*
 * A SuspendCallback that stores each value it receives in the shared holder and then throws
 * AbortException with itself attached, so whoever catches it can match the owner.
 */
package app.coroutines;

import app.continuation.Completion;
import app.flowinternal.AbortException;
import collectiontoarray.CollectionHolder;

public final class SuspendInterrupt implements SuspendCallback {
    public final CollectionHolder holder;

    public SuspendInterrupt(CollectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object value, Completion completion) {
        this.holder.value = value;
        // Stores the value, then aborts the collection
        throw new AbortException(this);
    }
}
