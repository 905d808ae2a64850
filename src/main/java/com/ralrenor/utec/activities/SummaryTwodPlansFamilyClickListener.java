/*
 * On click, opens PlansFamilyDetailActivity with the extra "refresh" set to 1, under request code
 * 292, so its result returns to SummaryTwodActivity's onActivityResult with that code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodPlansFamilyClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodPlansFamilyClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent detailIntent = new Intent(activity, PlansFamilyDetailActivity.class);
        detailIntent.putExtra("refresh", 1);
        activity.startActivityForResult(detailIntent, 292);
    }
}
