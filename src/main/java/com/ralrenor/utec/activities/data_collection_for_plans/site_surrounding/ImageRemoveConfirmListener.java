/*
 * Click listener that closes its dialog and then calls the activity's showOutsideDeleteDialog with
 * the stored position and image URL.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class ImageRemoveConfirmListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    public final Dialog dialog;
    public final int position;
    public final String imageUrl;


    @Override
    public final void onClick(View it) {
        ImageUploadActivity imageUploadActivity = activity;
        // The current dialog is dismissed first, so it is gone before the next dialog is opened.
        dialog.dismiss();
        imageUploadActivity.showOutsideDeleteDialog(position, imageUrl);
    }

    public ImageRemoveConfirmListener(ImageUploadActivity activity, Dialog dialog, int position, String imageUrl) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.imageUrl = imageUrl;
    }
}
