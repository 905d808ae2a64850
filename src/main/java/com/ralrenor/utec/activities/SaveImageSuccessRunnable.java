/*
 * When run, shows the image-saved-to-gallery success toast, using the activity held by a
 * SampleOutputDetailsActivity.ImageSaveNotifier for both the context and the message text.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class SaveImageSuccessRunnable implements Runnable {

    public final SampleOutputDetailsActivity.ImageSaveNotifier notifier;

    public SaveImageSuccessRunnable(SampleOutputDetailsActivity.ImageSaveNotifier paramImageSaveNotifier) {
        this.notifier = paramImageSaveNotifier;
    }

    @Override
    public void run() {
        AndroidDesignHelper.showStatusToast(notifier.activity, notifier.activity.getString(R.string.pd_image_download_successfully_in_gallery), AndroidDesignHelper.TYPE_SUCCESS);
    }
}
