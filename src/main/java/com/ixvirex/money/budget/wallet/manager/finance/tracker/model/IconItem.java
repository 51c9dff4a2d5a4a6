package com.ixvirex.money.budget.wallet.manager.finance.tracker.model;

/**
 * One icon of the icon picker, read by Gson from assets/icoFont: icon is the glyph as an HTML
 * entity of assets/icons/icofont.ttf, name is what the search matches.
 */
public final class IconItem {
    private String name;
    private String icon;

    public String getName() {
        return this.name;
    }

    public String getIcon() {
        return this.icon;
    }
}
