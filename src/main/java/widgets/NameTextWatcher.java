package widgets;

import views.SearchWatcher;

/**
 * Another name of views.SearchWatcher (ManageCategoryListActivity).
 */
public final class NameTextWatcher extends SearchWatcher {

    public NameTextWatcher(int kind, Object host) {
        super(kind, host);
    }
}
