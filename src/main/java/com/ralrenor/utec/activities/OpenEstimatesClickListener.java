/*
 * Click handler for an EstimatesSecondActivity that dismisses the activity's dialog when one is
 * set, then opens EstimatesActivity without finishing the current screen.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class OpenEstimatesClickListener implements View.OnClickListener {
    public final EstimatesSecondActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), EstimatesActivity.class));
    }

    public OpenEstimatesClickListener(EstimatesSecondActivity activity) {
        this.activity = activity;
    }
}
