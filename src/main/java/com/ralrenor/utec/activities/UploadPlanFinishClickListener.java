/*
 * Closes UploadPlanActivityForDetailedEstimate when the attached view is clicked, so the activity
 * that started it comes back to the front.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class UploadPlanFinishClickListener implements View.OnClickListener
{
    public final UploadPlanActivityForDetailedEstimate activity;
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
    
    public UploadPlanFinishClickListener(final UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }
}
