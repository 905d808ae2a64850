/*
 * Handles a click on an image item by handing the holder's activity to
 * HelperDataBundle.showImageOptions, so the helper, not this listener, decides what options
 * appear.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class ImageDataClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public ImageDataClickListener(ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ImageViewHolder.Companion companion = ImageViewHolder.Companion;
        HelperDataBundle.Companion.showImageOptions(holder.activity);
    }
}
