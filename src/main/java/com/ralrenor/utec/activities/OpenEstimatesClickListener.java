package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Dismisses the open dialog, if any, and opens the estimates screen.
 */
public final class OpenEstimatesClickListener implements View.OnClickListener {
    public final EstimatesSecondActivity activity;

    @Override
    public final void onClick(View view) {
        EstimatesSecondActivity estimatesSecondActivity = this.activity;
        Dialog dialog = estimatesSecondActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        estimatesSecondActivity.startActivity(new Intent(estimatesSecondActivity.getApplicationContext(), EstimatesActivity.class));
    }

    public OpenEstimatesClickListener(EstimatesSecondActivity activity) {
        this.activity = activity;
    }
}
