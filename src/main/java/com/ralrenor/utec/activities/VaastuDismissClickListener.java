/*
 * Closes the Vaastu score screen's legend dialog when the attached view is tapped.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VaastuDismissClickListener implements View.OnClickListener {
    public final VaastuScoreActivity activity;

    public VaastuDismissClickListener(VaastuScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.legendDialog.dismiss();
    }
}
