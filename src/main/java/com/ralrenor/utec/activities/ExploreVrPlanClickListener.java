/*
 * Handles the choice of the 2D plan option in the VR explore popup. It closes the popup, records
 * an analytics event for that option and opens the mandatory plans screen. That screen receives
 * three string extras: the design library status, the VR plan status and the bundle type.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.HashMap;
import java.util.Map;

public final class ExploreVrPlanClickListener implements View.OnClickListener {
    public final ExploreVrActivity activity;

    public ExploreVrPlanClickListener(ExploreVrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup is dismissed before the next screen starts, so it is not showing when the user
        // comes back to this activity.
        this.activity.popupDialog.dismiss();
        AnalyticsUtil.trackEvar("Next_Click", "VROption", "2D Plan");
        Intent intent = new Intent(this.activity, MandatoryPlans.class);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("VROption", "2D Plan");
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get 3D Plan");
        intent.putExtra("vr_plan_status", "vrPlan2D");
        intent.putExtra("bundleType", "3D_VR_Bundle");
        this.activity.startActivity(intent);
    }
}
