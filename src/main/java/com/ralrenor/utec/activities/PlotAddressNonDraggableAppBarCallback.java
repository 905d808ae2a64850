/*
 * Drag callback for an AppBarLayout behavior: canDrag returns false for every layout, so dragging
 * the bar itself never moves it.
 */
package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

public class PlotAddressNonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {
    public PlotAddressNonDraggableAppBarCallback(PlotAddressActivity plotAddressActivity) {
    }

    @Override
    public boolean canDrag(AppBarLayout app_bar_layout) {
        return false;
    }
}
