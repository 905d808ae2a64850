/*
 * Routes a click on an EstimatesAdapter row to a screen chosen by the row position: 0 opens
 * ApplyHomeLoanActivity, 1 opens ActiveExpertActivity with the architect category, and 2 opens
 * DetailedEstimateActivity. Every activity is started from the adapter's context.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ActiveExpertActivity;
import com.ralrenor.utec.activities.ApplyHomeLoanActivity;
import com.ralrenor.utec.activities.DetailedEstimateActivity;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class EstimatesClickListener implements View.OnClickListener {
    public final int position;
    public final EstimatesAdapter adapter;

    public EstimatesClickListener(EstimatesAdapter estimatesAdapter, int position) {
        this.adapter = estimatesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 and 2 are handled in this branch, so any position other than 0, 1 or 2 opens
        // nothing.
        if (this.position != 0) {
            Intent intent;
            if (this.position == 1) {
                // setActiveCategory runs before startActivity, so the category has already changed
                // when the expert screen is launched.
                ExpertHelper.getOrCreateInstance(this.adapter.context).setActiveCategory(QueryCategory.architect);
                Intent expertIntent = new Intent(this.adapter.context, ActiveExpertActivity.class);
                this.adapter.context.startActivity(expertIntent);
            } else if (this.position == 2) {
                intent = new Intent(this.adapter.context, DetailedEstimateActivity.class);
                this.adapter.context.startActivity(intent);
            }
            return;
        }
        Intent homeLoanIntent = new Intent(this.adapter.context, ApplyHomeLoanActivity.class);
        this.adapter.context.startActivity(homeLoanIntent);
    }
}
