/*
 * Keeps the app bar from being dragged by touch, since canDrag returns false for every
 * AppBarLayout; the activity passed to the constructor is not kept.
 */
package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

public class ResidentialAddressNonDraggableAppBarCallback
        extends AppBarLayout.Behavior.DragCallback {
    public ResidentialAddressNonDraggableAppBarCallback(final ResidentialAddressNewActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }

}
