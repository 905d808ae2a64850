// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.data;

/** One slice of a pie: its value, the label drawn on it, and optional attached data. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
