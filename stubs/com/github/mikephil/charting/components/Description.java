// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.components;

/** The chart's description label; the stand-in chart draws none, so only the switch is kept. */
public class Description extends ComponentBase {
}
