/*
 * Forwards a connection state change to every ConnectionAware registered in
 * SyncRegistry.connections.
 */
package app.error;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionObserver implements x4.b_2 {
    public static final AtomicReference pending = new AtomicReference();

    @Override
    public final void a(boolean connected) {
        Random random = SyncRegistry.random;
        // The loop runs while holding SyncRegistry.class's monitor, so each onConnectionChanged
        // call runs with that lock held.
        synchronized (SyncRegistry.class) {
            for (ConnectionAware connection : (Collection<ConnectionAware>) SyncRegistry.connections.values()) {
                connection.onConnectionChanged(connected);
            }
        }
    }
}
