/*
 * Shows the image-download success message as a success toast on the activity held by the owning
 * VrDesignLibraryImageListActivity.ImageDownloadTask.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class ImageDownloadSuccessRunnable implements Runnable {
    public final VrDesignLibraryImageListActivity.ImageDownloadTask owner;

    public ImageDownloadSuccessRunnable(final VrDesignLibraryImageListActivity.ImageDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The activity is read from the task when run is called rather than in the constructor, so
        // it is the task's activity at that moment.
        Activity activity = owner.activity;
        AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.pd_image_download_successfully_in_gallery), AndroidDesignHelper.TYPE_SUCCESS);
    }
}
