/*
 * Each click dismisses the held dialog and leaves everything else untouched.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only closes the dialog given at construction.
 */
public final class DetailedEstimateFinalizeCancelClickListener implements View.OnClickListener {
    public final Dialog alertDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag = DetailedEstimationDetailsActivity.TAG;
        this.alertDialog.dismiss();
    }

    /**
     * The dialog is stored as given, so a null dialog would only fail once a click arrives.
     */
    public DetailedEstimateFinalizeCancelClickListener(Dialog alertDialog) {
        this.alertDialog = alertDialog;
    }
}
