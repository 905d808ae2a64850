/*
 * Connects gallery grid taps to the picker activity: each tap toggles the selection of the element
 * at the tapped position, ignoring the view and customId.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SelectDesignGalleryItemClickListener implements RecyclerViewClickListener {

    public final SelectDesignGalleryReferenceImageActivity3D activity;

    public SelectDesignGalleryItemClickListener(SelectDesignGalleryReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int customId) {
        activity.toggleSelection(position);
    }
}
