package continuations;

/**
 * Stand-in: kotlin.coroutines.Continuation under another package; it extends the other renamed
 * copy, coroutines.Continuation, so that one lambda base serves both.
 */
public interface Continuation extends coroutines.Continuation {
}
