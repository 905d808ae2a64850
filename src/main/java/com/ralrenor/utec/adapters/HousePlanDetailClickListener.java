package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.HashMap;

/**
 * Opens the visualization detail screen for a house plan.
 */
public final class HousePlanDetailClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;
    public final HousePlanList plan;

    public HousePlanDetailClickListener(HousePlansAdapter adapter, HousePlanList plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        HousePlansAdapter adapter = this.adapter;
        HousePlanList plan = this.plan;
        // These params are built but never sent, so changing them has no visible effect.
        HashMap params = new HashMap();
        params.put("PlanNumber", plan.getTitle());
        params.put("Area", plan.getArea() + " " + adapter.context.getResources().getString(R.string.bt_sqft));
        params.put("PriceRange", plan.getBudgetMin() + " - " + plan.getBudgetMax());
        Intent intent = new Intent(adapter.context, VisualizationDetailActivity.class);
        // The detail screen receives only the resource path and unique id.
        intent.putExtra("resourcePath", plan.getResourcePath());
        intent.putExtra("uniqueId", plan.getUniqueId());
        adapter.context.startActivity(intent);
        plan.getResourcePath();
    }
}
