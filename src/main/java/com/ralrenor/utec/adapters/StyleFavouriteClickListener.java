package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylePayload;

/**
 * Handles a tap on a style's favourite icon: the adapter sends the request that removes the style
 * from the favourites, and its response updates that row.
 */
public final class StyleFavouriteClickListener implements View.OnClickListener {
    public final StyleElementAdapter adapter;
    public final StylePayload payload;
    /**
     * The row the icon belongs to, captured at bind time.
     */
    public final int position;
    /**
     * The style's full image path, as the row was bound with it.
     */
    public final String imagePath;

    public StyleFavouriteClickListener(StyleElementAdapter adapter, StylePayload payload, int position, String imagePath) {
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // The tapped icon is handed on so the response can update that row.
        adapter.sendFavouriteLike(payload, position, view);
    }
}
