/*
 * Drag callback that makes an AppBarLayout refuse drags by always returning false from canDrag;
 * the activity argument is not kept.
 */
package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

public class NoDragCallback extends AppBarLayout.Behavior.DragCallback {

    public NoDragCallback(PlotAddressActivity activity) {

    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {

        return false;
    }
}
