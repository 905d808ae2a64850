/*
 * Forwards a click to the activity's manual upload view by calling performClick on it, so that
 * view's own handler runs.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

public final class TriggerButtonClickListener implements View.OnClickListener {
    public final ReferenceImageActivity3D activity;

    public TriggerButtonClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.ivAddUploadmanually.performClick();
    }
}
