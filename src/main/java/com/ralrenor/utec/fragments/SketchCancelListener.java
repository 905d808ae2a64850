/*
 * When a dialog is cancelled, marks RoughSketchFragment's bottom sheet dialog as cancelable again.
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;

public final class SketchCancelListener implements DialogInterface.OnCancelListener {
    public final RoughSketchFragment fragment;

    public SketchCancelListener(RoughSketchFragment roughSketchFragment) {
        this.fragment = roughSketchFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancelled dialog passed in is not used; it is always the fragment's
        // bottomSheetDialog that changes.
        this.fragment.bottomSheetDialog.setCancelable(true);
    }
}
