/*
 * Opens the advisory service detail screen when a tag is clicked, using the details held by the
 * owning adapter. A click while those details are null does nothing.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.AdvisoryServiceTagInfoDetailActivity;

import java.io.Serializable;

public final class AdvisoryServiceTagClickListener implements View.OnClickListener
{
    public final TeamServiceRequestTagAdapter adapter;

    public AdvisoryServiceTagClickListener(final TeamServiceRequestTagAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override public void onClick(final View view)
    {
        if (adapter.details != null)
        {
            final Intent intent = new Intent(adapter.context, AdvisoryServiceTagInfoDetailActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("all_service_detail_info", adapter.details.getMetadata().getAdvisoryServiceDetails());
            // The requested-services list is cast to Serializable for the bundle, so a list type
            // that does not implement it throws ClassCastException here.
            bundle.putSerializable("service_detail_list", (Serializable) adapter.details.getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
