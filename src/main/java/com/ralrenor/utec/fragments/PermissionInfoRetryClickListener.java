/*
 * Click handler that calls openAddressUpdate on the permission documents fragment.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class PermissionInfoRetryClickListener implements View.OnClickListener {
    public final PermissionInfoConstructionDocumentsFragment permissionFragment;

    public PermissionInfoRetryClickListener(PermissionInfoConstructionDocumentsFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }

    @Override
    public final void onClick(View v) {
        permissionFragment.openAddressUpdate();
    }
}
