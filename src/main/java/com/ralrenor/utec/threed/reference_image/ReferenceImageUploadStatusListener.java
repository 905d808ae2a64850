/*
 * Receives upload results for the reference image screen and updates the matching UploadFileModal
 * in activity.uploadModals by id, then refreshes the upload adapter and the add button. Both
 * callbacks move that work onto the UI thread with runOnUiThread, since the list and views are
 * touched there. A result whose id is no longer in the list only refreshes the views.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;

@Instrumented
public class ReferenceImageUploadStatusListener implements UploadFileListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageUploadStatusListener(final ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final UploadFileModal uploadModal, final int id) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first modal with this id is updated; the loop stops there.
                for (int i = 0; i < activity.uploadModals.size(); i++) {
                    if (activity.uploadModals.get(i).getId() == id) {
                        // Failure stores the string true, keeps the uploading flag true and leaves
                        // the URL as it was.
                        activity.uploadModals.get(i).setIsUploadFailed("true");
                        activity.uploadModals.get(i).setFileName(uploadModal.getFileName());
                        activity.uploadModals.get(i).setIsUploading(true);
                        break;
                    }
                }
                activity.refreshUploadAdapter();
                // The add button is hidden at two or more uploads, matching the upload-limit
                // handler.
                activity.binding.ivAddUploadmanually.setVisibility(activity.uploadModals.size() < 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal uploadModal, final int id) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadModals.size(); i++) {
                    if (activity.uploadModals.get(i).getId() == id) {
                        activity.uploadModals.get(i).setIsUploadFailed("false");
                        // Success copies the server URL, which UploadedImageUrlPredicate checks,
                        // so from then on the design gallery picker is blocked.
                        activity.uploadModals.get(i).setUploadURL(uploadModal.getUploadURL());
                        activity.uploadModals.get(i).setFileName(uploadModal.getFileName());
                        activity.uploadModals.get(i).setIsUploading(false);
                        break;
                    }
                }
                activity.refreshUploadAdapter();
                activity.binding.ivAddUploadmanually.setVisibility(activity.uploadModals.size() < 2 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
