/*
 * Opens VisualizationDetailActivity for one favourite design from the adapter's context, putting
 * its unique id, resource path and plan id into the intent under uniqueId, resourcePath and id.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

import java.util.Objects;

public final class FavouriteDesignOpenClickListener implements View.OnClickListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final PayloadResponse payload;

    public FavouriteDesignOpenClickListener(FavouritesDesignLibraryAdapter adapter, PayloadResponse payloadResponse) {
        this.adapter = adapter;
        this.payload = payloadResponse;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        Intent intent = new Intent(this.adapter.context, VisualizationDetailActivity.class);
        intent.putExtra("uniqueId", this.payload.getUnique_id());
        intent.putExtra("resourcePath", this.payload.getResourcePath());
        // The plan id goes under the plain key id, so the detail screen must read it by that name.
        intent.putExtra("id", this.payload.getPlan_id());
        this.adapter.context.startActivity(intent);
    }
}
