package callbacks;

import handlers.ResultHandler;

/**
 * Another name of handlers.ResultHandler.
 */
public final class RemoteConfigCompleteListener extends ResultHandler {

    public RemoteConfigCompleteListener(int kind, Object arg) {
        super(kind, arg);
    }
}
