/*
 * When the dialog it listens to is cancelled, restores the activity's bottom sheet to cancelable,
 * the same as DialogCancelListener does.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.DialogInterface;

public final class ImageSheetCancelListener implements DialogInterface.OnCancelListener {
    public final ImageUploadActivity activity;

    public ImageSheetCancelListener(ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // bottomSheetDialog is dereferenced without a check, so it must be set before a cancel
        // reaches this listener.
        activity.bottomSheetDialog.setCancelable(true);
    }
}
