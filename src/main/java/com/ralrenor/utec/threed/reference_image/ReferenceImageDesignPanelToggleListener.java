/*
 * Accordion header handler for the design gallery section: each click collapses the manual-upload
 * panel and flips the gallery panel open or shut, rotating each arrow to match.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

public final class ReferenceImageDesignPanelToggleListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageDesignPanelToggleListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.llUploadManually.setVisibility(View.GONE);
        // Rotation 180 marks a collapsed panel and 0 an open one, both animated over 200 ms.
        activity.binding.ivReferenceImgDown.animate().rotation(180).setDuration(200).start();
        if (activity.binding.llUploadDesignGallary.getVisibility() == View.VISIBLE) {
            activity.binding.llUploadDesignGallary.setVisibility(View.GONE);
            activity.binding.ivDesignGalleryDown.animate().rotation(180).setDuration(200).start();
        } else {
            activity.binding.llUploadDesignGallary.setVisibility(View.VISIBLE);
            activity.binding.ivDesignGalleryDown.animate().rotation(0).setDuration(200).start();
        }
    }
}
