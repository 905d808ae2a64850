/*
 * Receives the issuer image that the API layer builds for the card being added and sets it on the
 * fragment's issuer image view through ImageViewUtils. CardSchemeObserver creates one of these for
 * each image request.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ImageFetchListener implements OnFetchImageListener {
    public final AddCardFragment fragment;

    public ImageFetchListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
        // The view is read when the result arrives, so the image goes to whichever view the
        // fragment holds at that moment.
        ImageViewUtils.INSTANCE.setImage(this.fragment.issuerImage, imageDetails);
    }
}
