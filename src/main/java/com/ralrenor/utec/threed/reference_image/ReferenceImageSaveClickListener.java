/*
 * Save action for the reference image screen: it checks that something was provided, rebuilds
 * activity.saveDraftImageUpload from either the uploaded files or the design gallery picks, and
 * submits the draft tagged with that source. Uploads with a non-empty URL pass the first check,
 * while the list actually sent is filtered again with UploadedUrlPredicate. When nothing was built
 * and no deletions are pending, refreshMode 1 just returns RESULT_OK and finishes; any other mode
 * still submits.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.values.Constants;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReferenceImageSaveClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageSaveClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Counts uploads whose URL is non-empty; together with the gallery picks this decides
        // whether there is anything to save.
        ArrayList<UploadFileModal> imageList = (ArrayList<UploadFileModal>) CollectionsKt.filter(activity.uploadModals, UploadUrlNonEmptyPredicate.instance);
        // Both sources empty: show a prompt and stay on the screen without touching the draft
        // list.
        if (imageList.size() == 0 && activity.designElements.size() == 0) {
            com.android.tools.r8.AppHelpers.showReferenceImageToast(activity, R.string.please_upload_reference_image_to_proceed, activity);
        } else {
            // Cleared first so repeated saves do not append a second copy of the same images.
            activity.saveDraftImageUpload.clear();
            String uploadFrom;
            ArrayList<UploadFileModal> uploadedImage = (ArrayList<UploadFileModal>) CollectionsKt.filter(activity.uploadModals, UploadedUrlPredicate.INSTANCE);
            // Library uploads take priority: when any qualify, only the uploaded modals are sent,
            // and gallery picks are ignored.
            if (uploadedImage.size() > 0) {
                uploadFrom = Constants.LIBRARY;
                for (int i = 0; i < uploadedImage.size(); i++) {
                    SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                    saveDraftImageUpload.setRemarks(uploadedImage.get(i).getFileName());
                    saveDraftImageUpload.setPath(uploadedImage.get(i).getUploadURL());
                    saveDraftImageUpload.setUploadFrom(Constants.LIBRARY);
                    // Each entry gets an empty unique id and isDeleted 0; only remarks, path and
                    // source differ between entries.
                    saveDraftImageUpload.setUniqueId("");
                    saveDraftImageUpload.setIsDeleted(0);
                    activity.saveDraftImageUpload.add(saveDraftImageUpload);
                }
            } else {
                uploadFrom = Constants.DESIGNGALLERY;
                for (int i = 0; i < activity.designElements.size(); i++) {
                    SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                    // For gallery picks the image path goes into remarks and the image URL into
                    // path, just as file name and upload URL do for library uploads.
                    saveDraftImageUpload.setRemarks(activity.designElements.get(i).getImagePath());
                    saveDraftImageUpload.setPath(activity.designElements.get(i).getImageUrl());
                    saveDraftImageUpload.setUploadFrom(Constants.DESIGNGALLERY);
                    saveDraftImageUpload.setUniqueId("");
                    saveDraftImageUpload.setIsDeleted(0);
                    activity.saveDraftImageUpload.add(saveDraftImageUpload);
                }
            }
            // Both lists are empty when uploads passed the first check but none matched the second
            // filter and there are no gallery picks; pending deletions still force a submit.
            if (activity.saveDraftImageUpload.size() == 0 && activity.pendingIds.size() == 0) {
                // refreshMode 1 returns the launching intent with RESULT_OK and a fade transition
                // instead of submitting an empty draft.
                if (activity.refreshMode == 1) {
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                } else {
                    activity.submitDraft(uploadFrom);
                }
            } else {
                // There are entries or pending deletions, so the draft is submitted with the
                // chosen source.
                activity.submitDraft(uploadFrom);
            }
        }
    }
}
