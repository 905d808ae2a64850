/*
 * Opens the visualization detail screen for the house plan bound to this listener, sending its
 * resource path and unique id as extras.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.HashMap;

public final class HousePlanDetailClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;
    public final HousePlanList plan;

    public HousePlanDetailClickListener(HousePlansAdapter adapter, HousePlanList plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        HashMap params = new HashMap();
        params.put("PlanNumber", this.plan.getTitle());
        // Area is formatted as the plan's area, a space, then the localized bt_sqft string; the
        // price range is min, " - ", max, so 1000 and 2000 give "1000 - 2000".
        params.put("Area", this.plan.getArea() + " " + this.adapter.context.getResources().getString(R.string.bt_sqft));
        params.put("PriceRange", this.plan.getBudgetMin() + " - " + this.plan.getBudgetMax());
        Intent intent = new Intent(this.adapter.context, VisualizationDetailActivity.class);
        intent.putExtra("resourcePath", this.plan.getResourcePath());
        intent.putExtra("uniqueId", this.plan.getUniqueId());
        this.adapter.context.startActivity(intent);
        this.plan.getResourcePath();
    }
}
