/*
 * Maps each column of ixvirex to a field with plain getters and setters and no validation. The
 * snake_case columns, such as expenses_title, group_id and sub_3, correspond to the camelCase
 * fields here. Because category_id is text, a second setter accepts a long id and stores its
 * decimal string. Primitive fields back the NOT NULL columns, so they never hold null.
 */
package entity;

/**
 * A row of table ixvirex (transactions). Gson also reads it from the joined model.Expense rows,
 * so the field names match that class.
 */
public class Expense {
    /**
     * Backs the AUTOINCREMENT primary key of ixvirex. A new object holds 0 until an id is set.
     */
    private long id;
    private String expensesTitle;
    private String description;
    private String categoryId;
    private String currencyType;
    /** 1 income, 2 expense. */
    private int transactionType;
    /** 1 cash, 2 card, 3 bank. */
    private int transactionMode;
    /**
     * Backs the NOT NULL REAL column. An amount never set is 0.0 and is written as such.
     */
    private double amount;
    /** yyyy-MM-dd HH:mm:ss */
    private String dateTime;
    /**
     * Free-form strings. Nothing here sets, parses or checks them.
     */
    private String updatedOn;
    private String createdOn;
    /**
     * groupId and payeeId are primitive longs for NOT NULL columns, so a transaction with no group
     * or payee carries 0, not null.
     */
    private long groupId;
    private long payeeId;
    /**
     * The columns sub_3 to sub_10 are nullable TEXT. No method here reads or fills them.
     */
    private String sub3;
    private String sub4;
    private String sub5;
    private String sub6;
    private String sub7;
    private String sub8;
    private String sub9;
    private String sub10;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getExpensesTitle() { return expensesTitle; }
    public void setExpensesTitle(String expensesTitle) { this.expensesTitle = expensesTitle; }
    /** The form's category field holds the title. */
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    /**
     * Overload for numeric ids. For example, 12L is stored as "12", which getCategoryId then
     * returns. There is no getter that returns a long.
     */
    public void setCategoryId(long categoryId) { this.categoryId = String.valueOf(categoryId); }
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
    public long getPayeeId() { return payeeId; }
    public void setPayeeId(long payeeId) { this.payeeId = payeeId; }
    public String getSub3() { return sub3; }
    public void setSub3(String sub3) { this.sub3 = sub3; }
    public String getSub4() { return sub4; }
    public void setSub4(String sub4) { this.sub4 = sub4; }
    public String getSub5() { return sub5; }
    public void setSub5(String sub5) { this.sub5 = sub5; }
    public String getSub6() { return sub6; }
    public void setSub6(String sub6) { this.sub6 = sub6; }
    public String getSub7() { return sub7; }
    public void setSub7(String sub7) { this.sub7 = sub7; }
    public String getSub8() { return sub8; }
    public void setSub8(String sub8) { this.sub8 = sub8; }
    public String getSub9() { return sub9; }
    public void setSub9(String sub9) { this.sub9 = sub9; }
    public String getSub10() { return sub10; }
    public void setSub10(String sub10) { this.sub10 = sub10; }
}
