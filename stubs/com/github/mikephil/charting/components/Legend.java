// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.components;

/** The chart's legend; the chart fills its entries from the data, one per slice. */
public class Legend extends ComponentBase {
    private LegendEntry[] entries = new LegendEntry[0];

    public LegendEntry[] getEntries() {
        return entries;
    }

    public void setEntries(LegendEntry[] entries) {
        this.entries = entries;
    }
}
