/*
 * Marks one image as failed after an upload error and refreshes its list. It takes the activity
 * and image type from the UploadListener that created it, picks side two, three or four by the
 * activity's selection flags in that order, then the inside or outside list of that side by image
 * type. In that list it finds the first file whose id equals Id, sets its failed flag to the
 * string "true" and stores the file name from the upload result. UploadListener runs it through
 * runOnUiThread, so the list and adapter are changed on the main thread.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import com.ralrenor.utec.FileUpload.UploadFileModal;

public class UploadFailureRunnable implements Runnable {
    public final UploadListener listener;

    /**
     * Id of the entry to update, compared with each entry's getId using ==.
     */
    public final int Id;

    public final UploadFileModal objUploadFileModal;

    public UploadFailureRunnable(final UploadListener listener, final int Id, final UploadFileModal objUploadFileModal) {
        this.listener = listener;
        this.Id = Id;
        this.objUploadFileModal = objUploadFileModal;
    }

    @Override
    public void run() {
        if (listener.activity.insideSelected) {
            // The constant comes first in equals, so a null imageType does not throw and is
            // handled as outside.
            if ("INSIDE".equals(listener.imageType)) {
                for (int i = 0; i < listener.activity.insideTwoFiles.size(); i++) {
                    // Only the first entry with a matching id is changed; the loop stops there.
                    if (listener.activity.insideTwoFiles.get(i).getId() == Id) {
                        // The flag is stored as a string: "true" here and "false" in the success
                        // path.
                        listener.activity.insideTwoFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideTwoFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                // Called even when no id matched, for example when the entry was deleted before
                // the upload failed; the adapter then rebinds unchanged data.
                listener.activity.insideTwoAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideTwoFiles.size(); i++) {
                    if (listener.activity.outsideTwoFiles.get(i).getId() == Id) {
                        listener.activity.outsideTwoFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideTwoFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideTwoAdapter.notifyDataSetChanged();
            }
        } else if (listener.activity.insideThreeSelected) {
            if ("INSIDE".equals(listener.imageType)) {
                for (int i = 0; i < listener.activity.insideThreeFiles.size(); i++) {
                    if (listener.activity.insideThreeFiles.get(i).getId() == Id) {
                        listener.activity.insideThreeFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideThreeFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideThreeAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideThreeFiles.size(); i++) {
                    if (listener.activity.outsideThreeFiles.get(i).getId() == Id) {
                        listener.activity.outsideThreeFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideThreeFiles.get(i).setFileName(objUploadFileModal.getFileName());

                        break;
                    }
                }
                listener.activity.outsideThreeAdapter.notifyDataSetChanged();
            }
        } else if (listener.activity.insideFourSelected) {
            if ("INSIDE".equals(listener.imageType)) {
                for (int i = 0; i < listener.activity.insideFourFiles.size(); i++) {
                    if (listener.activity.insideFourFiles.get(i).getId() == Id) {
                        listener.activity.insideFourFiles.get(i).setIsUploadFailed("true");
                        listener.activity.insideFourFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideFourAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideFourFiles.size(); i++) {
                    if (listener.activity.outsideFourFiles.get(i).getId() == Id) {
                        listener.activity.outsideFourFiles.get(i).setIsUploadFailed("true");
                        listener.activity.outsideFourFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideFourAdapter.notifyDataSetChanged();
            }
        }
    }
}
