/*
 * Handles the rough-sketch choice in ExploreVrActivity's popup. It closes the popup, records the
 * choice with AnalyticsUtil and opens MandatoryPlans with extras marking a VR flow that starts
 * from a rough sketch.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.HashMap;

public final class RoughSketchClickListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public RoughSketchClickListener(final ExploreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.popupDialog.dismiss();
        AnalyticsUtil.trackEvar("Next_Click", "VROption", "Rough Sketch");
        new HashMap<>().put("VROption", "Rough Sketch");
        Intent intent = new Intent(activity, MandatoryPlans.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
        intent.putExtra("VR", true);
        intent.putExtra("vr_plan_status", "vrPlanRoughSketch");
        // 2D_3D_VR_Bundle is one of the two bundle types for which
        // ExperienceThreeDPlanResponseListener zeroes the costs instead of fetching a price.
        intent.putExtra("bundleType", "2D_3D_VR_Bundle");
        activity.startActivity(intent);
    }
}
