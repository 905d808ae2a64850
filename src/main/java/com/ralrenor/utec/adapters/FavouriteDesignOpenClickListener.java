package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

import java.util.Objects;

/**
 * Opens the visualization detail screen for a favourited design.
 */
public final class FavouriteDesignOpenClickListener implements View.OnClickListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final PayloadResponse payload;

    public FavouriteDesignOpenClickListener(FavouritesDesignLibraryAdapter adapter, PayloadResponse payloadResponse) {
        this.adapter = adapter;
        this.payload = payloadResponse;
    }

    @Override
    public final void onClick(View view) {
        FavouritesDesignLibraryAdapter adapter = this.adapter;
        PayloadResponse payloadResponse = this.payload;
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, VisualizationDetailActivity.class);
        // The unique id, resource path and plan id travel as extras under these exact keys.
        intent.putExtra("uniqueId", payloadResponse.getUnique_id());
        intent.putExtra("resourcePath", payloadResponse.getResourcePath());
        intent.putExtra("id", payloadResponse.getPlan_id());
        adapter.context.startActivity(intent);
    }
}
