package app.adapters;

/**
 * Selects the MixedListAdapter row kind for the icon grid (IconsListActivity). Marker only.
 */
public interface IconCallback {
}
