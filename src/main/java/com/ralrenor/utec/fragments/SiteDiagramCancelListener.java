/*
 * When the dialog is cancelled, makes the fragment's bottom sheet dialog cancelable again, so back
 * presses and outside taps can dismiss it.
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;

public final class SiteDiagramCancelListener implements DialogInterface.OnCancelListener {
    public final SiteDiagramFragment fragment;

    public SiteDiagramCancelListener(SiteDiagramFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.bottomSheetDialog.setCancelable(true);
    }
}
