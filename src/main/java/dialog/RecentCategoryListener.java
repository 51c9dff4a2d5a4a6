package dialog;

import handlers.ResultHandler;

/**
 * Another name of handlers.ResultHandler.
 */
public final class RecentCategoryListener extends ResultHandler {

    public RecentCategoryListener(int kind, Object arg) {
        super(kind, arg);
    }
}
