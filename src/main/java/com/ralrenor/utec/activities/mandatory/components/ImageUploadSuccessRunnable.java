/*
 * Records a finished image upload. It finds the upload entry whose id matches fileId, marks it as
 * not failed, and copies the upload URL and file name onto it. It also appends an S3DataUpload
 * describing the file to the shared convertedImageUpload list. It then posts a refresh of the
 * image views to the UI thread.
 */
package com.ralrenor.utec.activities.mandatory.components;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;

public final class ImageUploadSuccessRunnable implements Runnable {
    public final UploadFileModal uploadFile;
    public final int fileId;
    public final ImageViewHolder holder;

    public ImageUploadSuccessRunnable(UploadFileModal uploadFileModal, int i, ImageViewHolder imageViewHolder) {
        this.uploadFile = uploadFileModal;
        this.fileId = i;
        this.holder = imageViewHolder;
    }

    @Override
    public final void run() {
        GsonInstrumentation.toJson(new Gson(), uploadFile);
        int i = 0;
        // Skips entries until the id matches; the body below runs at most once because it ends
        // with break.
        while (i < holder.uploadModals.size()) {
            if (holder.uploadModals.get(i).id != fileId) {
                i++;
                continue;
            }
            // Stored as the string "false", matching the "true" written by the failure path.
            holder.uploadModals.get(i).isUploadFailed = "false";
            holder.uploadModals.get(i).uploadURL = uploadFile.uploadURL;
            holder.uploadModals.get(i).fileName = uploadFile.fileName;
            S3DataUpload upload = new S3DataUpload();
            upload.filePath = uploadFile.uploadURL;
            // New uploads start with isUpdated set to FALSE.
            upload.isUpdated = Boolean.FALSE;
            // Name and extension are joined with a dot, so "plan" and "jpg" give "plan.jpg".
            upload.fileName = uploadFile.fileName + "." + uploadFile.fileExtension;
            // Added only when a matching entry was found, so an unknown fileId adds nothing to the
            // shared list.
            ImageViewHolder.Companion.getConvertedImageUpload().add(upload);
            break;
        }
        com.clevertap.android.sdk.Utils.runOnUiThread(new ImageUploadSuccessRefreshRunnable(holder));
    }
}
