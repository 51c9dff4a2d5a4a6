package app.adapters;

/**
 * Selects the MixedListAdapter row kind for the payee rows (PayeeListActivity). Marker only.
 */
public interface CategoryItemCallback {
}
