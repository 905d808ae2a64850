/*
 * Stops the app bar on the residential address screen from being dragged by touching it directly,
 * because canDrag always returns false.
 */
package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

public class ResidentialAddressDragCallback extends AppBarLayout.Behavior.DragCallback {
    public ResidentialAddressDragCallback(final ResidentialAddressActivity activity) {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
