package concurrent;

/** Stand-in: kotlinx.coroutines.CoroutineScope under another package. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
