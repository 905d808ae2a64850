/*
 * Opens the design gallery picker only while no manual upload has a URL, which keeps manual
 * uploads and gallery picks exclusive.
 */
package com.ralrenor.utec.threed.reference_image;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReferenceImageDesignGalleryPickClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageDesignGalleryPickClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<UploadFileModal> uploadedImage = (ArrayList<UploadFileModal>) CollectionsKt.filter(activity.uploadModals, UploadedImageUrlPredicate.INSTANCE);
        // Any upload with a non-empty URL blocks the picker, and the user is asked to delete the
        // existing images.
        if (uploadedImage.size() == 0) {
            Intent intent = new Intent(activity, SelectDesignGalleryReferenceImageActivity3D.class);
            // Passes the number of gallery picks already held as the ImageSelected extra.
            intent.putExtra("ImageSelected", activity.designElements.size());
            // Request code 5 identifies the picker's result when it returns to this activity.
            activity.startActivityForResult(intent, 5);
        } else {
            com.android.tools.r8.AppHelpers.showReferenceImageToast(activity, R.string.please_delete_existing_images, activity);
        }
    }
}
