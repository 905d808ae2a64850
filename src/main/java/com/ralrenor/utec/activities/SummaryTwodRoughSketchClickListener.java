package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Opens the rough sketch detail screen.
 */
public final class SummaryTwodRoughSketchClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodRoughSketchClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SummaryTwodActivity summaryTwodActivity = this.activity;
        Objects.requireNonNull(summaryTwodActivity);
        Intent intent = new Intent(summaryTwodActivity, PlansRoughSketchDetailActivity.class);
        // refresh=1 is passed along and request code 292 must match this activity's result
        // handling.
        intent.putExtra("refresh", 1);
        summaryTwodActivity.startActivityForResult(intent, 292);
    }
}
