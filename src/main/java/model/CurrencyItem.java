package model;

/**
 * One currency of the currency picker, read by Gson from assets/country (an object keyed by the
 * ISO code): code, name and the symbol stored as "default_currency".
 */
public final class CurrencyItem {
    private String code;
    private String name;
    private String symbol;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getSymbol() {
        return this.symbol;
    }
}
