package fragments;

import app.expenses.ui.GroupListFragment;

/**
 * Factory of the event-group list page (GroupExpensesActivity).
 */
public final class GroupFragments {

    private GroupFragments() {
    }

    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }
}
