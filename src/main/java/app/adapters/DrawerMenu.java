package app.adapters;

/**
 * One entry of the bottom menu, read by Gson from assets/drawermenu.json: id names the screen the
 * entry opens, icon is a Material Icons ligature name.
 */
public final class DrawerMenu {
    private int id;
    private String title;
    private String icon;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }
}
