/*
 * Holds one payee as plain mutable data. Each private field has a getter and setter that store and
 * return the value unchanged, with no validation, so nulls pass through.
 */
package entity;

/** A row of table mypayee. */
public class Payee {
    /**
     * Stays 0 until setId is called, since a primitive long field starts at zero.
     */
    private long id;
    private String payeeName;
    private String icon;
    private String color;
    private String description;
    /**
     * Both timestamps are plain strings that nothing here fills or formats.
     */
    private String addedOn;
    private String updatedOn;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPayeeName() { return payeeName; }
    public void setPayeeName(String payeeName) { this.payeeName = payeeName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAddedOn() { return addedOn; }
    public void setAddedOn(String addedOn) { this.addedOn = addedOn; }
    public String getUpdatedOn() { return updatedOn; }
    public void setUpdatedOn(String updatedOn) { this.updatedOn = updatedOn; }
}
