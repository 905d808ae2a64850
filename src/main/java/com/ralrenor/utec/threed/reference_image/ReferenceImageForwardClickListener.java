/*
 * Forwards a click to nextArrowIv through performClick, so this view runs whatever click handler
 * that arrow carries.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

public final class ReferenceImageForwardClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageForwardClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.nextArrowIv.performClick();
    }
}
