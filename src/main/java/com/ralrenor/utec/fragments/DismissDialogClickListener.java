/*
 * Dismisses the documents fragment's rate popup on click. The dialog is read from the fragment at
 * click time rather than captured when the listener is made.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final PermissionInfoDocumentsFragment documentsFragment;

    public DismissDialogClickListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.documentsFragment = permissionInfoDocumentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.documentsFragment.ratePopupDialog.dismiss();
    }
}
