package model;

/** A group with the sum of its expenses. */
public class DisplayEventGroup extends entity.Group {
    private double amount;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
