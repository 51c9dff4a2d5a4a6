package app.adapters;

/**
 * Click on a menu entry of DashboardAdapter (bottom menu and drawer). The callers and the
 * implementers use four names for the one click, so each is declared here.
 */
public interface DrawerMenuListener {

    default void onDrawerMenuClicked(DrawerMenu item) {
    }

    default void onItemClick() {
    }

    default void onDrawerItemSelected() {
    }

    default void onMenuItemClick() {
    }
}
