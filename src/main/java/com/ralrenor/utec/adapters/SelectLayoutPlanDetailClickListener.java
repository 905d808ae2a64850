/*
 * Starts the plan details screen for one select-layout row with the row index, the adapter's full
 * plan list and its request id. A child request id is added only when one is set.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

public final class SelectLayoutPlanDetailClickListener implements View.OnClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanDetailClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<SelectLayoutPlanData> list = this.adapter.planList;
        Intent intent = new Intent(this.adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", this.position);
        // The raw cast means planList must be an ArrayList at run time, or this line throws
        // ClassCastException.
        bundle.putParcelableArrayList("List", (ArrayList) list);
        bundle.putLong("requestId", this.adapter.requestId);
        // A childRequestId of 0 counts as absent, so the key is left out of the bundle entirely.
        if (!(this.adapter.childRequestId == 0)) {
            bundle.putLong("childRequestId", this.adapter.childRequestId);
        }
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
