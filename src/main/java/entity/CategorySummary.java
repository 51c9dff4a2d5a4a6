/*
 * Pairs a category's id, name, color and icon with a double total. It has only getters and setters
 * and no checks.
 */
package entity;

/** One category's summed amount in a period; the list rows draw icon as the badge. */
public class CategorySummary {
    /**
     * A long like mycategory's INTEGER id, while Expense keeps categoryId as text. Matching the
     * two needs a conversion.
     */
    private long id;
    private double amount;
    private String categoryName;
    private String color;
    private String icon;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
