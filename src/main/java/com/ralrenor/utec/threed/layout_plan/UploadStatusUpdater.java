/*
 * Runnable form of an upload success update: it walks activity.uploadFiles, skips entries whose id
 * differs from uploadId, and on the first match clears the failed and uploading flags, stores the
 * modal's URL and file name, and refreshes the adapter. Because it notifies the adapter it must
 * run on the main thread.
 */
package com.ralrenor.utec.threed.layout_plan;

import com.ralrenor.utec.FileUpload.UploadFileModal;

public final class UploadStatusUpdater
        implements Runnable {
    public final LayoutPlanActivity3D activity;
    public final int uploadId;
    public final UploadFileModal modal;

    @Override
    public final void run() {
        int i = 0;
        while (i < activity.uploadFiles.size()) {
            if (activity.uploadFiles.get(i).getId() != uploadId) {
                i++;
                continue;
            }
            activity.uploadFiles.get(i).setIsUploadFailed("false");
            activity.uploadFiles.get(i).setUploadURL(modal.getUploadURL());
            activity.uploadFiles.get(i).setFileName(modal.getFileName());
            activity.uploadFiles.get(i).setIsUploading(Boolean.FALSE);
            activity.imageAdapter.notifyDataSetChanged();
            break;
        }
    }

    public UploadStatusUpdater(LayoutPlanActivity3D activity, int uploadId, UploadFileModal modal) {
        this.activity = activity;
        this.uploadId = uploadId;
        this.modal = modal;
    }
}
