/*
 * Receives the results of site diagram uploads for TwodSiteDiagramConfirmActivity and writes them
 * into the activity's fileModals list, matching entries by upload id. Both callbacks move to the
 * UI thread before touching the list, and then refresh siteDiagramAdapter. A success also appends
 * a SaveDraftImageUpload record to uploadedImages. A failure only marks the matching entry.
 */
package com.ralrenor.utec.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

@Instrumented
public class SiteDiagramUploadListener implements UploadFileListener {

    public final TwodSiteDiagramConfirmActivity activity;

    public SiteDiagramUploadListener(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final UploadFileModal fileModal, final int id) {
        GsonInstrumentation.toJson(new Gson(), fileModal);

        // Adapter notifications must run on the main thread, so the lookup and update are posted
        // there instead of running on the caller's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first entry with a matching id is updated; if none matches, the list
                // and adapter stay unchanged.
                for (int m = 0; m < activity.fileModals.size(); m++) {
                    // Iterating through each uploading file to match unique id with it's id
                    if (activity.fileModals.get(m).getId() == id) {
                        activity.fileModals.get(m).setIsUploadFailed("true");
                        activity.fileModals.get(m).setFileName(fileModal.getFileName());
                        activity.fileModals.get(m).setIsUploading(true);
                        activity.siteDiagramAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });


    }

    @Override
    public void onSuccess(final UploadFileModal fileModal, final int id) {
        GsonInstrumentation.toJson(new Gson(), fileModal);


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int m = 0; m < activity.fileModals.size(); m++) {
                    // Iterating through each uploading file to match unique id with it's id
                    if (activity.fileModals.get(m).getId() == id) {
                        activity.fileModals.get(m).setIsUploadFailed("false");
                        activity.fileModals.get(m).setUploadURL(fileModal.getUploadURL());
                        activity.fileModals.get(m).setFileName(fileModal.getFileName());
                        activity.fileModals.get(m).setIsUploading(false);

                        // The record takes the file name as remarks, the returned URL as path and
                        // the id as a string, with isDeleted set to 0. A repeated success for the
                        // same id appends another record.
                        SaveDraftImageUpload uploadedImageObject = new SaveDraftImageUpload();
                        uploadedImageObject.setRemarks(activity.fileModals.get(m).getFileName());
                        uploadedImageObject.setPath(activity.fileModals.get(m).getUploadURL());
                        uploadedImageObject.setUniqueId(String.valueOf(activity.fileModals.get(m).getId()));
                        uploadedImageObject.setIsDeleted(0);
                        activity.uploadedImages.add(uploadedImageObject);
                        activity.siteDiagramAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });

    }
}
