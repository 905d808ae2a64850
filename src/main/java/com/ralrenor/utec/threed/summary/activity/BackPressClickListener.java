/*
 * Click handler that forwards a tap on its view to the summary activity's onBackPressed, so the
 * control takes the same path as the system back key.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public BackPressClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View v) {
        summaryActivity.onBackPressed();
    }
}
