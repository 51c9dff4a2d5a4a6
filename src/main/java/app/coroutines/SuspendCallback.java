/*
 * A single-method function that takes a value and a Completion and returns an object.
 */
package app.coroutines;

import app.continuation.Completion;

public interface SuspendCallback {
    Object apply(Object value, Completion completion);
}
