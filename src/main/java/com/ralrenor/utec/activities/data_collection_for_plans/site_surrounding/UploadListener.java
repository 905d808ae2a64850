/*
 * Upload callback bound to one activity and one image type. It hands both outcomes to the main
 * thread as a runnable that updates the matching file entry.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;

@Instrumented
public class UploadListener implements UploadFileListener {
    public final ImageUploadActivity activity;
    /**
     * "INSIDE" sends updates to an inside list; any other value sends them to an outside list.
     */
    public final String imageType;

    public UploadListener(final ImageUploadActivity activity, final String imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    @Override
    public void onFailed(UploadFileModal objUploadFileModal, int Id) {
        new Gson().toJson(objUploadFileModal);
        // runOnUiThread runs the runnable at once if already on the main thread, and otherwise
        // posts it there.
        activity.runOnUiThread(new UploadFailureRunnable(this, Id, objUploadFileModal));
    }

    @Override
    public void onSuccess(final UploadFileModal objUploadFileModal, int Id) {
        new Gson().toJson(objUploadFileModal);
        activity.runOnUiThread(new UploadSuccessRunnable(this, Id, objUploadFileModal));
    }


}
