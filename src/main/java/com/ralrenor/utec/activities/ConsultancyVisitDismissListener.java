/*
 * Closes the consultancy visit activity's popup dialog when the view this listener is attached to
 * is clicked, reaching the dialog through the activity held since construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.annotation.NonNull;

public final class ConsultancyVisitDismissListener implements View.OnClickListener
{
    public final ConsultancySheduleVisitActivity activity;
    
    public ConsultancyVisitDismissListener(@NonNull final ConsultancySheduleVisitActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onClick(@NonNull final View view)
    {
        // popupDialog is read at click time, so whichever dialog the activity holds then is
        // dismissed; it must be non-null by the first click.
        this.activity.popupDialog.dismiss();
    }
}
