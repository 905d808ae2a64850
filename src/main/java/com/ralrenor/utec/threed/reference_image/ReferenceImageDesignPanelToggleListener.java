package com.ralrenor.utec.threed.reference_image;

import android.view.View;

/**
 * Mirror of the upload panel toggle: it collapses the upload panel and flips the design panel, so
 * only one panel is open at a time.
 */
public final class ReferenceImageDesignPanelToggleListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageDesignPanelToggleListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.uploadPanelLayout.setVisibility(View.GONE);
        activity.binding.uploadPanelArrow.animate().rotation(180).setDuration(200).start();
        if (activity.binding.designPanelLayout.getVisibility() == View.VISIBLE) {
            activity.binding.designPanelLayout.setVisibility(View.GONE);
            activity.binding.designPanelArrow.animate().rotation(180).setDuration(200).start();
        } else {
            activity.binding.designPanelLayout.setVisibility(View.VISIBLE);
            activity.binding.designPanelArrow.animate().rotation(0).setDuration(200).start();
        }
    }
}
