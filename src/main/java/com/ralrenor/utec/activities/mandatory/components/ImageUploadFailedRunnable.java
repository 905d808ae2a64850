/*
 * Marks the upload entry whose id matches fileId as failed and stores the returned file name. It
 * then posts a refresh of the image views to the UI thread.
 */
package com.ralrenor.utec.activities.mandatory.components;

import com.ralrenor.utec.FileUpload.UploadFileModal;

public final class ImageUploadFailedRunnable implements Runnable {
    public final ImageViewHolder holder;
    public final int fileId;
    public final UploadFileModal uploadFile;

    public ImageUploadFailedRunnable(ImageViewHolder imageViewHolder, int i, UploadFileModal uploadFileModal) {
        this.holder = imageViewHolder;
        this.fileId = i;
        this.uploadFile = uploadFileModal;
    }

    @Override
    public final void run() {
        // A linear search by id that stops at the first match; if no id matches, nothing is
        // changed.
        for (int i = 0; i < holder.uploadModals.size(); i++) {
            if (holder.uploadModals.get(i).id == fileId) {
                // The failure flag is kept as the string "true", not as a boolean.
                holder.uploadModals.get(i).isUploadFailed = "true";
                holder.uploadModals.get(i).fileName = uploadFile.fileName;
                break;
            }
        }
        // The refresh is posted even when no entry matched.
        com.clevertap.android.sdk.Utils.runOnUiThread(new ImageUploadFailedRefreshRunnable(holder));
    }
}
