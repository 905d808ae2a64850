/*
 * Receives upload results and copies them onto the matching entry in activity.uploadFiles, found
 * by comparing each entry's id with uploadId; only the first match changes, and an unknown id
 * changes nothing. Each update goes through runOnUiThread because the adapter refresh touches
 * views, which Android allows only on the main thread.
 */
package com.ralrenor.utec.threed.layout_plan;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;

@Instrumented
public class LayoutPlanUploadListener implements UploadFileListener {
    public final LayoutPlanActivity3D activity;

    public LayoutPlanUploadListener(final LayoutPlanActivity3D activity) {
        this.activity = activity;
    }


    @Override
    public void onFailed(final UploadFileModal modal, final int uploadId) {
        GsonInstrumentation.toJson(new Gson(), modal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    // On failure the entry still takes the file name from the result, then the
                    // adapter refresh redraws the grid.
                    if (activity.uploadFiles.get(i).getId() == uploadId) {
                        // A failed entry keeps isUploading true, so submission stays blocked until
                        // it is retried or removed.
                        activity.uploadFiles.get(i).setIsUploadFailed("true");
                        activity.uploadFiles.get(i).setFileName(modal.getFileName());
                        activity.uploadFiles.get(i).setIsUploading(true);
                        activity.imageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }


    @Override
    public void onSuccess(final UploadFileModal modal, final int uploadId) {
        GsonInstrumentation.toJson(new Gson(), modal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < activity.uploadFiles.size(); i++) {
                    if (activity.uploadFiles.get(i).getId() == uploadId) {
                        // Success clears the failed flag, stores the server URL that submission
                        // later sends as the layout plan image, and clears isUploading so this
                        // entry no longer blocks submission.
                        activity.uploadFiles.get(i).setIsUploadFailed("false");
                        activity.uploadFiles.get(i).setUploadURL(modal.getUploadURL());
                        activity.uploadFiles.get(i).setFileName(modal.getFileName());
                        activity.uploadFiles.get(i).setIsUploading(false);
                        activity.imageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

}
