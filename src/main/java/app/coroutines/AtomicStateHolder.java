/*
 * Gives a SlotBase a volatile state field, updated atomically through one shared updater that
 * binds to the field by name.
 */
package app.coroutines;

import app.flowinternal.SlotBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder extends SlotBase {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    private volatile Object _state;
    static  {
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder.class, Object.class, "_state");
    }
}
