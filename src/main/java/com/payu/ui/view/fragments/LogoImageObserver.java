/*
 * Sets the wallet icon in the input form from ImageDetails pushed by LiveData. It hands the
 * fragment's walletIconView and the details to ImageViewUtils, which sets the image.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class LogoImageObserver implements Observer {
    public final InputFormFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ImageDetails imageDetails = (ImageDetails) value;
        ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
        imageViewUtils.setImage(this.fragment.walletIconView, imageDetails);
    }

    public LogoImageObserver(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
