/*
 * Shows each emitted ImageDetails in the add-card fragment's issuer image by passing both to
 * ImageViewUtils.setImage; null values are not filtered here.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageObserver implements Observer {
    public final AddCardFragment fragment;

    public ImageObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ImageViewUtils.INSTANCE.setImage(this.fragment.issuerImage, (ImageDetails) value);
    }
}
