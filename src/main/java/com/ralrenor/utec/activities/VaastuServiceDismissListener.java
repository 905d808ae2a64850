/*
 * Dismisses the dialog passed in at construction when the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener to dismiss the dialog.
 */
public final class VaastuServiceDismissListener implements View.OnClickListener
{
    /**
     * Held directly rather than through an activity, so the listener always dismisses this one
     * dialog instance.
     */
    public final Dialog dialog;
    
    public VaastuServiceDismissListener(@NonNull final Dialog theDialog)
    {
        this.dialog = theDialog;
    }
    
    @Override
    public final void onClick(@NonNull final View view)
    {
        this.dialog.dismiss();
    }
}
