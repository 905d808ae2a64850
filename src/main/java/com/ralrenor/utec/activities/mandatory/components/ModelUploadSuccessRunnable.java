/*
 * Records a finished model upload. It marks the entry whose id matches fileId as not failed and
 * copies the upload URL and file name onto it. It appends an S3DataUpload for the file to the
 * static convertedDocsS3DataUpload list on ModelViewHolder. It then posts ModelRefreshRunnable to
 * the UI thread.
 */
package com.ralrenor.utec.activities.mandatory.components;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;

public final class ModelUploadSuccessRunnable implements Runnable {
    public final UploadFileModal uploadFile;
    public final int fileId;
    public final ModelViewHolder holder;

    public ModelUploadSuccessRunnable(UploadFileModal uploadFileModal, int i, ModelViewHolder modelViewHolder) {
        this.uploadFile = uploadFileModal;
        this.fileId = i;
        this.holder = modelViewHolder;
    }

    @Override
    public final void run() {
        GsonInstrumentation.toJson(new Gson(), uploadFile);
        int i = 0;
        // Moves past non-matching ids; the matching branch ends with break, so at most one entry
        // is updated.
        while (i < holder.uploadModals.size()) {
            if (holder.uploadModals.get(i).id != fileId) {
                i++;
                continue;
            }
            // The string "false" pairs with the "true" set by ModelUploadFailedRunnable.
            holder.uploadModals.get(i).isUploadFailed = "false";
            holder.uploadModals.get(i).uploadURL = uploadFile.uploadURL;
            holder.uploadModals.get(i).fileName = uploadFile.fileName;
            S3DataUpload upload = new S3DataUpload();
            upload.filePath = uploadFile.uploadURL;
            upload.isUpdated = Boolean.FALSE;
            // The stored name is fileName, a dot, then the extension, e.g. "site" and "pdf" give
            // "site.pdf".
            upload.fileName = uploadFile.fileName + "." + uploadFile.fileExtension;
            // Appended only inside the match branch, so an unmatched fileId adds nothing.
            ModelViewHolder.convertedDocsS3DataUpload.add(upload);
            break;
        }
        com.clevertap.android.sdk.Utils.runOnUiThread(new ModelRefreshRunnable(holder));
    }
}
