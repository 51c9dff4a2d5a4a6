package launch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines.Dispatchers under another name (io = IO). */
public final class Dispatcher {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private Dispatcher() {
    }
}
