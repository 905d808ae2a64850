/*
 * Dismisses the fragment's popup dialog when the bound view is tapped; the dialog is read from the
 * fragment at tap time, not when the listener is built.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class PermissionDismissClickListener implements View.OnClickListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionDismissClickListener(PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupDialog.dismiss();
    }
}
