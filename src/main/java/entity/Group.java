/*
 * Holds one event group as plain mutable data. Each private field has a getter and setter that
 * store and return the value unchanged, with no checks, conversion or copying, so a null or any
 * string is kept as given.
 */
package entity;

/**
 * A row of table mygroup (an event that transactions can belong to). startTime and endTime are
 * yyyy-MM-dd HH:mm.
 */
public class Group {
    /**
     * Stays 0 until setId is called, since a primitive long field starts at zero.
     */
    private long id;
    private String eventName;
    private String icon;
    private String color;
    private int status;
    /**
     * Times stay as text, so parsing or comparing them is left to callers; nothing here enforces a
     * format.
     */
    private String startTime;
    private String endTime;
    private String description;
    private String addedOn;
    private String updatedOn;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getEventName() { return eventName; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAddedOn() { return addedOn; }
    public void setAddedOn(String addedOn) { this.addedOn = addedOn; }
    public String getUpdatedOn() { return updatedOn; }
    public void setUpdatedOn(String updatedOn) { this.updatedOn = updatedOn; }
}
