/*
 * Dismisses the popup dialog given at construction when the attached view is clicked, so any view
 * can serve as its close control.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for the action for the popup-dialog.
 */
public final class VisualizationDetailDismissListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public VisualizationDetailDismissListener(@NonNull final Dialog theDialog)
    {
        this.dialog = theDialog;
    }
    
    @Override
    public final void onClick(@NonNull final View view)
    {
        // No activity reference is kept, so only this dialog is affected by the click.
        this.dialog.dismiss();
    }
}
