package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens plan details with the whole plan list and the tapped position.
 */
public final class SelectLayoutPlanDetailClickListener implements View.OnClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanDetailClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectLayoutPlanAdapter adapter = this.adapter;
        int position = this.position;
        List<SelectLayoutPlanData> list = adapter.planList;
        Intent intent = new Intent(adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The cast requires planList to really be an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("List", (ArrayList) list);
        bundle.putLong("requestId", adapter.requestId);
        // A childRequestId of 0 means there is no child request, so the extra is left out.
        if (!(adapter.childRequestId == 0)) {
            bundle.putLong("childRequestId", adapter.childRequestId);
        }
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
