/*
 * Loads the bank logo in the net banking fragment from ImageDetails emitted by LiveData. It hands
 * the fragment's bankImage view and the details to ImageViewUtils, which sets the image.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageDetailsObserver implements Observer {
    public final NetBankingFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ImageDetails imageDetails = (ImageDetails) value;
        ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
        imageViewUtils.setImage(this.fragment.bankImage, imageDetails);
    }

    public ImageDetailsObserver(NetBankingFragment fragment) {
        this.fragment = fragment;
    }
}
