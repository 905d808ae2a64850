/*
 * Starts the plan details screen for one row of the archived-plan list. It passes the row index,
 * the adapter's whole plan list and its request id, so the details screen can page through all
 * plans starting from the tapped one.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

public final class ArchievePlanDetailClickListener implements View.OnClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchievePlanDetailClickListener(ArchievePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<SelectLayoutPlanData> list = this.adapter.plans;
        Intent intent = new Intent(this.adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", this.position);
        // The raw cast means the adapter's list must be an ArrayList at run time, or this line
        // throws ClassCastException.
        bundle.putParcelableArrayList("List", (ArrayList) list);
        bundle.putLong("requestId", this.adapter.requestId);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
