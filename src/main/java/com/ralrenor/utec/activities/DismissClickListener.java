/*
 * Handles the dismiss action of the rate-app dialog on the regulatory info feedback screen by
 * closing the dialog and then finishing the activity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final RegulatoryInfoFeedbackActivity activity;

    public DismissClickListener(RegulatoryInfoFeedbackActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is dismissed before finish() so it is not left showing on a window whose
        // activity is being finished.
        this.activity.rateAppDialog.dismiss();
        this.activity.finish();
    }
}
