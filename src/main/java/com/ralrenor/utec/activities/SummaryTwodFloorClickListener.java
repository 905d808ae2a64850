/*
 * On click, opens TwodFloorSelectionActivity with the summary's twodObjectMain under
 * "two_d_main_object" and "refresh" set to 1. The result comes back to the summary activity with
 * request code 292.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodFloorClickListener
        implements View.OnClickListener {
    public final SummaryTwodActivity summaryTwodActivity;

    public SummaryTwodFloorClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.summaryTwodActivity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.summaryTwodActivity, TwodFloorSelectionActivity.class);
        intent.putExtra("two_d_main_object", this.summaryTwodActivity.twodObjectMain);
        intent.putExtra("refresh", 1);
        this.summaryTwodActivity.startActivityForResult(intent, 292);
    }
}
