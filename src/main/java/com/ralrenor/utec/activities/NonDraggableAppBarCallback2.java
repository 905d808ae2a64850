package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Blocks drag gestures on the app bar, so it moves only with scrolling content.
 */
public class NonDraggableAppBarCallback2 extends AppBarLayout.Behavior.DragCallback {
    public NonDraggableAppBarCallback2(PlotAddressActivity plotAddressActivity) {
    }

    @Override
    public boolean canDrag(AppBarLayout app_bar_layout) {
        return false;
    }
}
