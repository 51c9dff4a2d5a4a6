package app.adapters;

/**
 * The screen that hosts CurrencyAdapter (CurrencyListActivity). Marker only.
 */
public interface CurrencyCallback {
}
