/*
 * A click listener holding one Dialog from its constructor; every click dismisses it through the
 * private helper, whichever view was clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class ReferralFailureDialogCloseClickListener implements View.OnClickListener {

    public final Dialog customDialog;

    /**
     * The dialog is stored as given; a null one makes the first click throw.
     */
    public ReferralFailureDialogCloseClickListener(Dialog dialog){
        customDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        closeThisDialog();
    }

    private void closeThisDialog () {
        customDialog.dismiss();
    }
}
