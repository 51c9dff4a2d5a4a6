package com.github.mikephil.charting.data;

/** Stand-in for the MPAndroidChart PieEntry: a slice's value (its y) and label. */
public final class PieEntry {
    private final float y;
    private final String label;

    public PieEntry(float value, String label) {
        this.y = value;
        this.label = label;
    }

    public float getY() {
        return y;
    }

    public float getValue() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
