/*
 * Marks the model upload entry whose id equals fileId as failed and stores the returned file name.
 * It then posts ModelAdapterRefreshRunnable to the UI thread to redraw the list.
 */
package com.ralrenor.utec.activities.mandatory.components;

import com.ralrenor.utec.FileUpload.UploadFileModal;

public final class ModelUploadFailedRunnable implements Runnable {
    public final ModelViewHolder holder;
    public final int fileId;
    public final UploadFileModal uploadFile;

    public ModelUploadFailedRunnable(ModelViewHolder modelViewHolder, int i, UploadFileModal uploadFileModal) {
        this.holder = modelViewHolder;
        this.fileId = i;
        this.uploadFile = uploadFileModal;
    }

    @Override
    public final void run() {
        // Stops at the first entry with a matching id; with no match the list is left untouched.
        for (int i = 0; i < holder.uploadModals.size(); i++) {
            if (holder.uploadModals.get(i).id == fileId) {
                holder.uploadModals.get(i).isUploadFailed = "true";
                holder.uploadModals.get(i).fileName = uploadFile.fileName;
                break;
            }
        }
        // The refresh is posted whether or not an entry was found.
        com.clevertap.android.sdk.Utils.runOnUiThread(new ModelAdapterRefreshRunnable(holder));
    }
}
