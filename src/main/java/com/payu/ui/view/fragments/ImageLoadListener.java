/*
 * Takes an image delivered by the fetch-image callback and gives it to ImageViewUtils, together
 * with the add-card fragment's issuer image view, for display.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ImageLoadListener implements OnFetchImageListener {
    public final AddCardFragment fragment;

    public ImageLoadListener(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
        ImageViewUtils.INSTANCE.setImage(fragment.issuerImageGvView, imageDetails);
    }
}
