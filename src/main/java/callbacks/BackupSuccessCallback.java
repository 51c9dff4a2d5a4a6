package callbacks;

import handlers.ResultHandler;

/**
 * Another name of handlers.ResultHandler.
 */
public final class BackupSuccessCallback extends ResultHandler {

    public BackupSuccessCallback(int kind, Object arg) {
        super(kind, arg);
    }
}
