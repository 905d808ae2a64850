/*
 * Keeps one Dialog from construction and dismisses it on every click, whichever view the listener
 * is attached to.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog when clicked.
 */
public final class ServiceDeliveryPopupCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ServiceDeliveryPopupCancelClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
