/*
 * Calls dismissLanding on PermissionInfoConstructionDocumentsFragment whenever the
 * NestedScrollView it listens to reports a scroll change.
 */
package com.ralrenor.utec.fragments;

import androidx.core.widget.NestedScrollView;

public final class ConstructionDocumentsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final PermissionInfoConstructionDocumentsFragment permissionFragment;


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        PermissionInfoConstructionDocumentsFragment f = permissionFragment;

        // The scroll offsets are ignored: any change, in either direction and by any amount,
        // triggers the call, so dismissLanding can run many times during one scroll.
        f.dismissLanding();
    }

    public ConstructionDocumentsScrollListener(PermissionInfoConstructionDocumentsFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }
}
