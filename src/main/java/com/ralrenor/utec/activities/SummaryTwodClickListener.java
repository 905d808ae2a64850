/*
 * Click listener that opens PlansVastuDetailActivity for a result with request code 292, passing
 * SummaryTwodActivity's twodObjectMain and a refresh extra of 1. The result comes back to that
 * same activity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PlansVastuDetailActivity.class);
        intent.putExtra("two_d_main_object", this.activity.twodObjectMain);
        intent.putExtra("refresh", 1);
        this.activity.startActivityForResult(intent, 292);
    }
}
