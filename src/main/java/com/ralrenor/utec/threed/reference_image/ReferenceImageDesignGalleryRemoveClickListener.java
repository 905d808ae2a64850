/*
 * Confirm action that deletes the design gallery element at position, rebuilds the gallery
 * adapter, shows the add button again and closes the dialog.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class ReferenceImageDesignGalleryRemoveClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;
    public final int position;
    public final Dialog dialog;

    public ReferenceImageDesignGalleryRemoveClickListener(ReferenceImageActivity3D activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.designElements.remove(position);
        activity.designGalleryAdapter.notifyItemRemoved(position);
        // A fresh adapter is built over the same list and attached, so rows after the removed one
        // are bound again with their shifted indices.
        activity.designGalleryAdapter = new ReferenceImageDesignGalleryUploadAdapter(activity, activity.designClickListener, activity.designElements);
        activity.binding.rvDesignGallery.setAdapter(activity.designGalleryAdapter);
        // The add button is shown unconditionally once a pick has been removed.
        activity.binding.ivAddImagDesignGallery.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
