/*
 * A single-method block that takes a SuspendCallback and a Completion and returns an object.
 */
package app.coroutines;

import app.continuation.Completion;

public interface SuspendBlock {
    Object invokeBlock(SuspendCallback suspendCallback, Completion completion);
}
