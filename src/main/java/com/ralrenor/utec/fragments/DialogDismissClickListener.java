/*
 * Closes the dialog given at construction when the attached view is clicked.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> arrayList = RoughSketchFragment.selectedFileUris;
        // The dialog is held by reference, so dismiss acts on whichever dialog instance was passed
        // in.
        this.dialog.dismiss();
    }
}
