/*
 * Lets the back key on the estimate dialog close the whole estimate screen rather than only the
 * dialog.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

/**
 * Listener logic for keyboard events.
 */
public final class DetailedEstimateKeyListener implements DialogInterface.OnKeyListener
{
    public final DetailedEstimateActivity activity;
    
    public DetailedEstimateKeyListener(@NonNull final DetailedEstimateActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final boolean onKey(@NonNull final DialogInterface dialog, final int keyCode, @NonNull final KeyEvent keyEvent)
    {
        boolean handled;
        // 4 is the back key.
        if (keyCode == 4)
        {
            // The activity is finished before the dialog is dismissed; when estimateDialog is null
            // only the finish happens.
            this.activity.finish();
            androidx.appcompat.app.AppCompatDialog estimateDialog = this.activity.estimateDialog;
            if (estimateDialog != null)
            {
                estimateDialog.dismiss();
            }
            // Returning true consumes the key so the dialog's own back handling does not run;
            // other keys return false and keep their default behaviour.
            handled = true;
        }
        else
        {
            handled = false;
        }
        return handled;
    }
}
