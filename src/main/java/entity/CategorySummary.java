package entity;

/**
 * One category's summed amount in a period. name, title and subtitle() are categoryName,
 * category is the id; the list rows draw name() as the icon.
 */
public class CategorySummary {
    private long id;
    private double amount;
    private String categoryName;
    private String color;
    private String icon;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getCategory() { return id; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double amount() { return amount; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getName() { return categoryName; }
    public String getTitle() { return categoryName; }
    public String subtitle() { return categoryName; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String color() { return color; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String name() { return icon; }
}
