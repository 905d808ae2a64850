/*
 * Opens VisualizationDetailActivity for one house plan when its view is tapped, starting it from
 * the adapter's context with the plan's resource path and unique id as extras.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.HashMap;

public final class ViewAllHousePlanDetailClickListener implements View.OnClickListener {
    public final ViewAllHousePlanAdapter adapter;
    public final HousePlanList housePlan;

    public ViewAllHousePlanDetailClickListener(ViewAllHousePlanAdapter viewAllHousePlanAdapter, HousePlanList housePlanList) {
        this.adapter = viewAllHousePlanAdapter;
        this.housePlan = housePlanList;
    }

    @Override
    public final void onClick(View view) {
        // The map holds strings under PlanNumber, Area and PriceRange: the area gets a space and
        // the bt_sqft string appended, and the budget bounds are joined with " - ", so 500000 and
        // 800000 give "500000 - 800000".
        HashMap hashMap = new HashMap();
        hashMap.put("PlanNumber", this.housePlan.getTitle());
        hashMap.put("Area", this.housePlan.getArea() + " " + this.adapter.context.getResources().getString(R.string.bt_sqft));
        hashMap.put("PriceRange", this.housePlan.getBudgetMin() + " - " + this.housePlan.getBudgetMax());
        Intent intent = new Intent(this.adapter.context, VisualizationDetailActivity.class);
        intent.putExtra("resourcePath", this.housePlan.getResourcePath());
        intent.putExtra("uniqueId", this.housePlan.getUniqueId());
        this.adapter.context.startActivity(intent);
        this.housePlan.getResourcePath();
    }
}
