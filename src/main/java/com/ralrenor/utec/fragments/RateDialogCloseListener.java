/*
 * Click handler that dismisses the fragment's dialog field. The field is read at click time, so it
 * closes whichever dialog the fragment holds at that moment.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class RateDialogCloseListener implements View.OnClickListener {
    public final PermissionInfoConstructionDocumentsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dialog.dismiss();
    }

    public RateDialogCloseListener(PermissionInfoConstructionDocumentsFragment fragment) {
        this.fragment = fragment;
    }
}
