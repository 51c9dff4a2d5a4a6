/*
 * Defines two shared marker instances that serve as distinct, named sentinel values.
 */
package app.coroutines;

import app.markers.StateMarker;

public abstract class CoroutineStates {
    public static final StateMarker NONE = new StateMarker("NONE");
    public static final StateMarker PENDING = new StateMarker("PENDING");
}
