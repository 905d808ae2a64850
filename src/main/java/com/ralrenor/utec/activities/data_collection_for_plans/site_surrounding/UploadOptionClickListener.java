package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the delete option of the inside zoom popup; it closes the popup and opens the
 * inside delete confirmation for the stored position and image URL.
 */
public final class UploadOptionClickListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    public final Dialog dialog;
    public final int position;
    public final String imageType;

    public UploadOptionClickListener(ImageUploadActivity activity, Dialog dialog, int position,
                                  String imageType) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.imageType = imageType;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the dialog is already gone by the time the activity reacts to the
        // choice.
        dialog.dismiss();
        activity.showInsideDeleteDialog(position, imageType);
    }
}
