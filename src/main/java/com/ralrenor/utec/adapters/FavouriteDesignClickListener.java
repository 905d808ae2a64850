/*
 * Removes one design from the favourites list: on click it hands the clicked view and the position
 * captured at construction to the adapter's removeFromFavourites.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

import java.util.Objects;

public final class FavouriteDesignClickListener implements View.OnClickListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final PayloadResponse payload;
    public final int position;

    public FavouriteDesignClickListener(FavouritesDesignLibraryAdapter adapter, PayloadResponse payloadResponse, int position) {
        this.adapter = adapter;
        this.payload = payloadResponse;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        // The path returned here is not passed on, so removal is keyed by position alone and the
        // position must still match the row.
        this.payload.getResourcePath();
        this.adapter.removeFromFavourites(view, this.position);
    }
}
