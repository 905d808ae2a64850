/*
 * Click handler that closes the activity's new-estimate dialog. The dialog field must already be
 * set when the click arrives.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class EstimatesDismissClickListener implements View.OnClickListener {
    public final EstimatesFirstActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.newEstimateDialog.dismiss();
    }

    public EstimatesDismissClickListener(EstimatesFirstActivity activity) {
        this.activity = activity;
    }
}
