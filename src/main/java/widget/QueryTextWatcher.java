package widget;

import views.SearchWatcher;

/**
 * Another name of views.SearchWatcher (GroupListFragment, GroupSummaryFragment).
 */
public final class QueryTextWatcher extends SearchWatcher {

    public QueryTextWatcher(int kind, Object host) {
        super(kind, host);
    }
}
