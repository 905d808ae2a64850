/*
 * Accordion header handler for the manual-upload section: each click collapses the design gallery
 * panel and flips the upload panel open or shut, rotating each arrow to match.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

public final class ReferenceImageUploadPanelToggleListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageUploadPanelToggleListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.llUploadDesignGallary.setVisibility(View.GONE);
        // Rotation 180 marks a collapsed panel and 0 an open one, both animated over 200 ms.
        activity.binding.ivDesignGalleryDown.animate().rotation(180).setDuration(200).start();
        if (activity.binding.llUploadManually.getVisibility() == View.VISIBLE) {
            activity.binding.llUploadManually.setVisibility(View.GONE);
            activity.binding.ivReferenceImgDown.animate().rotation(180).setDuration(200).start();
        } else {
            activity.binding.llUploadManually.setVisibility(View.VISIBLE);
            activity.binding.ivReferenceImgDown.animate().rotation(0).setDuration(200).start();
        }
    }
}
