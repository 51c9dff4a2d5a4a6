/*
 * A plain holder with getters and setters and no logic. It has no id field, so an instance is not
 * tied to one ixvirex row but carries a total with the attributes shared by its group.
 */
package entity;

/** One title's summed amount (rows grouped by expenses_title). */
public class CategoryItem {
    /**
     * A double, so totals carry floating-point rounding. Compare sums with a tolerance, not ==.
     */
    private double amount;
    private String expensesTitle;
    /**
     * A String, matching the TEXT category_id column of ixvirex.
     */
    private String categoryId;
    private String currencyType;
    private int transactionType;
    private int transactionMode;
    private String dateTime;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getExpensesTitle() { return expensesTitle; }
    public void setExpensesTitle(String expensesTitle) { this.expensesTitle = expensesTitle; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCurrencyType() { return currencyType; }
    public void setCurrencyType(String currencyType) { this.currencyType = currencyType; }
    public int getTransactionType() { return transactionType; }
    public void setTransactionType(int transactionType) { this.transactionType = transactionType; }
    public int getTransactionMode() { return transactionMode; }
    public void setTransactionMode(int transactionMode) { this.transactionMode = transactionMode; }
    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
}
