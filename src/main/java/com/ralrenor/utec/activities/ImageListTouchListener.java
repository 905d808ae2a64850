package com.ralrenor.utec.activities;

import com.ralrenor.utec.adapters.AdapterEventImages;

/*
 * Passes the touch state of the image list items to the VR design library screen.
 */

public final class ImageListTouchListener implements AdapterEventImages.OnTouchListener {
    public final VrDesignLibraryImageListActivity activity;

    public ImageListTouchListener(final VrDesignLibraryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchStateChanged(boolean isTouching) {
        if (isTouching) {
            // Both branches pass the same value as isTouching.
            this.activity.setImageTouchState(true);
        } else {
            this.activity.setImageTouchState(false);
        }
    }
}
