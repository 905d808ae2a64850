package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops the user from dragging the app bar by touching it. The activity passed to the constructor
 * is not used.
 */
public class NonDraggableAppBarCallback extends AppBarLayout.Behavior.DragCallback {

    public NonDraggableAppBarCallback(final CurrentLocationActivity activity) {
    }

    @Override
    public boolean canDrag(final AppBarLayout appBarLayout) {
        return false;
    }
}
