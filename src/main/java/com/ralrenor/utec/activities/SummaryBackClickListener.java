/*
 * Click listener that treats a click on any view it is attached to as the back action of the
 * summary activity it was built with.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class SummaryBackClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public SummaryBackClickListener(SummaryTwodActivity summaryTwodActivity) {
        activity = summaryTwodActivity;
    }
}
