/*
 * Opens the advisory service detail screen when a tag row is clicked, handing it the adapter's
 * service details. The adapter's serviceDetails is read at click time, not at construction, so the
 * screen gets whatever the adapter holds at that moment. When serviceDetails is null the click
 * does nothing.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.AdvisoryServiceTagInfoDetailActivity;

import java.io.Serializable;

public final class AdvisoryServiceDetailClickListener implements View.OnClickListener {
    public final RequestServiceTagAdapter adapter;

    public AdvisoryServiceDetailClickListener(RequestServiceTagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.serviceDetails != null) {
            Intent intent = new Intent(adapter.context, AdvisoryServiceTagInfoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("all_service_detail_info", adapter.serviceDetails.getMetadata().getAdvisoryServiceDetails());
            // The requested-services list must itself be a Serializable list, or this cast throws
            // ClassCastException before the activity starts.
            bundle.putSerializable("service_detail_list",
                    (Serializable) adapter.serviceDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
