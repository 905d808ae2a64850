/*
 * Handles the back button of the rough sketch detail screen. With refreshType 1 it acts as a
 * normal back press. Any other value opens the requirements main screen with
 * FLAG_ACTIVITY_CLEAR_TOP, which drops the screens above an existing copy of it, and finishes this
 * one.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class PlansRoughSketchBackClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchBackClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity) {
        activity = plansRoughSketchDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.refreshType != 1) {
            Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
