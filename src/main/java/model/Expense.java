/*
 * Holds one list row as plain mutable data: the transaction's own columns, the joined category
 * fields and a header total. Each value sits behind a getter and setter that store it unchanged,
 * with no validation.
 */
package model;

/**
 * A transaction joined with its category (name, color, icon), or a day header row (type 99 with
 * a title and the day's total). Its JSON is read back as entity.Expense, so the shared fields
 * keep that class's names.
 */
public class Expense {
    private long id;
    private String expensesTitle;
    private String description;
    /**
     * categoryId is kept as a string, unlike the numeric id and groupId.
     */
    private String categoryId;
    private String currencyType;
    private int transactionType;
    private int transactionMode;
    /**
     * Amounts are doubles, so sums built from them can carry binary rounding error; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    /**
     * dateTime, updatedOn and createdOn are plain strings, and no format is enforced here.
     */
    private String dateTime;
    private String updatedOn;
    private String createdOn;
    /**
     * Defaults to 0 when no group is set, as any primitive long field does.
     */
    private long groupId;
    /**
     * Renaming a field shared with entity.Expense changes its JSON key under Gson's default
     * field-name mapping, so that value would be lost when the JSON is read back.
     */
    private String categoryName;
    private String color;
    private String icon;
    /**
     * Defaults to 0.0 until setTotal is called.
     */
    private double total;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getExpensesTitle() { return expensesTitle; }
    public void setExpensesTitle(String expensesTitle) { this.expensesTitle = expensesTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCurrencyType() { return currencyType; }
    public void setCurrencyType(String currencyType) { this.currencyType = currencyType; }
    public int getTransactionType() { return transactionType; }
    public void setTransactionType(int transactionType) { this.transactionType = transactionType; }
    public int getTransactionMode() { return transactionMode; }
    public void setTransactionMode(int transactionMode) { this.transactionMode = transactionMode; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getDateTime() { return dateTime; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
    public String getUpdatedOn() { return updatedOn; }
    public void setUpdatedOn(String updatedOn) { this.updatedOn = updatedOn; }
    public String getCreatedOn() { return createdOn; }
    public void setCreatedOn(String createdOn) { this.createdOn = createdOn; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public double getTotal() { return total; }
    public void setTotal(double total) { this.total = total; }
}
