package k;

import views.SearchWatcher;

/**
 * Another name of views.SearchWatcher (IconsListActivity, PayeeListActivity,
 * CategorySummaryFragment).
 */
public final class x2_2 extends SearchWatcher {

    public x2_2(int kind, Object host) {
        super(kind, host);
    }
}
