package callback;

import handlers.ResultHandler;

/**
 * Another name of handlers.ResultHandler.
 */
public final class TaskCallback extends ResultHandler {

    public TaskCallback(int kind, Object arg) {
        super(kind, arg);
    }
}
