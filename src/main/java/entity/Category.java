package entity;

/**
 * A row of table mycategory. description holds the category's item titles joined with commas,
 * which callers also call items, subCategories, itemsString and filterItems. name and title are
 * categoryName; the list rows draw name() as the icon and subtitle() as the name.
 */
public class Category {
    private long id;
    private String categoryName;
    private String icon;
    private String color;
    private String description;
    private String addedOn;
    private String updatedOn;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getName() { return categoryName; }
    public void setName(String name) { this.categoryName = name; }
    public String getTitle() { return categoryName; }
    public String subtitle() { return categoryName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String name() { return icon; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String color() { return color; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getItems() { return description; }
    public void setItems(String items) { this.description = items; }
    public String getSubCategories() { return description; }
    public void setSubCategories(String subCategories) { this.description = subCategories; }
    public void setItemsString(String items) { this.description = items; }
    public void setFilterItems(String items) { this.description = items; }
    public String getAddedOn() { return addedOn; }
    public void setAddedOn(String addedOn) { this.addedOn = addedOn; }
    public String getUpdatedOn() { return updatedOn; }
    public void setUpdatedOn(String updatedOn) { this.updatedOn = updatedOn; }
}
