/*
 * Back control for the rough sketch detail screen; it calls onBackPressed, so it behaves exactly
 * like the system back button.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class PlansRoughSketchBackListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchBackListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
