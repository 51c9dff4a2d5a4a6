package handlers;

/**
 * Another name of handlers.ResultHandler.
 */
public final class BackupFailureCallback extends ResultHandler {

    public BackupFailureCallback(int kind, Object arg) {
        super(kind, arg);
    }
}
