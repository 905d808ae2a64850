package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops the user dragging the app bar, so it moves only with the scrolling content.
 */
public class NonDraggableAppBarCallback3
        extends AppBarLayout.Behavior.DragCallback {
    public NonDraggableAppBarCallback3(final ResidentialAddressNewActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }

}
