/*
 * Opens the rough sketch detail screen from the 2D summary screen with refresh 1 and request code
 * 292. This is the same code the call schedule listener uses, so results from both arrive under
 * one code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class SummaryTwodRoughSketchClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodRoughSketchClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.activity);
        Intent intent = new Intent(this.activity, PlansRoughSketchDetailActivity.class);
        intent.putExtra("refresh", 1);
        this.activity.startActivityForResult(intent, 292);
    }
}
