package app.expenses.ui2;

/**
 * Selects the event-group row kind of MixedListAdapter (EventGroupListActivity). Marker only:
 * ListItemClickListener does the click.
 */
public interface ActivityBase {
}
