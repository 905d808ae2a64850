/*
 * Receives upload results for the rough-sketch plan screen and applies them to the matching entry
 * in the activity's uploadFiles list. Each callback posts its work with runOnUiThread, so the list
 * and planImageAdapter are only touched on the UI thread. The entry is found by comparing its id
 * with the fileId given to the callback.
 */
package com.ralrenor.utec.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;

@Instrumented
public class PlansRoughSketchUploadListener implements UploadFileListener {

    public final PlansRoughSketchDetailActivity sketchDetailActivity;

    public PlansRoughSketchUploadListener(final PlansRoughSketchDetailActivity sketchDetailActivity) {
        this.sketchDetailActivity = sketchDetailActivity;
    }

    @Override
    public void onFailed(final UploadFileModal uploadFileModal, final int fileId) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadFileModal);
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise queues
        // it there.
        sketchDetailActivity.runOnUiThread(new Runnable() {
            public void run() {
                // A linear search: break stops at the first entry with that id, and if no entry
                // matches, nothing changes and the adapter is not refreshed.
                for (int i = 0; i < sketchDetailActivity.uploadFiles.size(); i++) {
                    if (sketchDetailActivity.uploadFiles.get(i).getId() == fileId) {
                        // The failure flag is stored as the string "true", not as a boolean.
                        sketchDetailActivity.uploadFiles.get(i).setIsUploadFailed("true");
                        sketchDetailActivity.uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                        // A failed upload keeps isUploading true, so submit stays blocked until
                        // the entry is retried or deleted, and refreshes the adapter so the retry
                        // shows.
                        sketchDetailActivity.uploadFiles.get(i).setIsUploading(true);
                        sketchDetailActivity.planImageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal uploadFileModal, final int fileId) {
        Gson gson = new Gson();
        GsonInstrumentation.toJson(gson, uploadFileModal);
        sketchDetailActivity.runOnUiThread(new Runnable() {
            public void run() {
                for (int i = 0; i < sketchDetailActivity.uploadFiles.size(); i++) {
                    if (sketchDetailActivity.uploadFiles.get(i).getId() == fileId) {
                        // On success the flag becomes the string "false", the upload URL and file
                        // name from uploadFileModal are copied in, and isUploading is cleared.
                        sketchDetailActivity.uploadFiles.get(i).setIsUploadFailed("false");
                        sketchDetailActivity.uploadFiles.get(i).setUploadURL(uploadFileModal.getUploadURL());
                        sketchDetailActivity.uploadFiles.get(i).setFileName(uploadFileModal.getFileName());
                        sketchDetailActivity.uploadFiles.get(i).setIsUploading(false);
                        // Refresh the image adapter.
                        sketchDetailActivity.planImageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }
}
