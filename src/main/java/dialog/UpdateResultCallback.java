package dialog;

import handlers.ResultHandler;

/**
 * Another name of handlers.ResultHandler.
 */
public final class UpdateResultCallback extends ResultHandler {

    public UpdateResultCallback(int kind, Object arg) {
        super(kind, arg);
    }
}
