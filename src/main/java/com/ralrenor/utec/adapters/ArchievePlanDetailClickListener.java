package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens plan details for an archived plan, passing the full list and position.
 */
public final class ArchievePlanDetailClickListener implements View.OnClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchievePlanDetailClickListener(ArchievePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArchievePlanAdapter adapter = this.adapter;
        int position = this.position;
        List<SelectLayoutPlanData> list = adapter.plans;
        Intent intent = new Intent(adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The cast requires plans to be an ArrayList. Unlike the select-layout flow,
        // childRequestId is never sent.
        bundle.putParcelableArrayList("List", (ArrayList) list);
        bundle.putLong("requestId", adapter.requestId);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
