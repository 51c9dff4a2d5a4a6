package launch;

/** Stand-in: kotlinx.coroutines.CoroutineScope under another name. */
public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
