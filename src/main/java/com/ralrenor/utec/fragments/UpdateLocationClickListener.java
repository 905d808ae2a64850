/*
 * Click handler that calls the fragment's openUpdateAddress for any click. It holds no state apart
 * from the fragment reference.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class UpdateLocationClickListener implements View.OnClickListener {
    public final PermissionInfoDocumentsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openUpdateAddress();
    }

    public UpdateLocationClickListener(PermissionInfoDocumentsFragment fragment) {
        this.fragment = fragment;
    }
}
