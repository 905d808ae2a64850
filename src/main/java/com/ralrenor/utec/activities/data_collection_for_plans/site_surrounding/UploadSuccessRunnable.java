/*
 * Applies a finished upload to the matching image entry and refreshes its list. Like the failure
 * runnable, it takes the activity and image type from its UploadListener. It chooses side two,
 * three or four by the activity's selection flags in that order, and uses the inside list when the
 * image type is "INSIDE" and the outside list otherwise. The first entry whose id equals Id gets
 * its failed flag set to "false" and takes the upload URL and file name from the result. A success
 * that follows a failed attempt for the same id leaves the entry marked as not failed.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import com.ralrenor.utec.FileUpload.UploadFileModal;

public class UploadSuccessRunnable implements Runnable {
    public final UploadListener listener;

    /**
     * Compared with == against each entry's int id; an id missing from the list leaves every entry
     * unchanged.
     */
    public final int Id;

    public final UploadFileModal objUploadFileModal;

    public UploadSuccessRunnable(final UploadListener listener, final int Id, final UploadFileModal objUploadFileModal) {
        this.listener = listener;
        this.Id = Id;
        this.objUploadFileModal = objUploadFileModal;
    }

    @Override
    public void run() {
        if (listener.activity.insideSelected) {
            // Constant-first equals: a null imageType is handled as outside instead of throwing.
            if ("INSIDE".equals(listener.imageType)) {
                for (int i = 0; i < listener.activity.insideTwoFiles.size(); i++) {
                    // The loop stops at the first match, so only one entry is updated even if ids
                    // repeat.
                    if (listener.activity.insideTwoFiles.get(i).getId() == Id) {
                        listener.activity.insideTwoFiles.get(i).setIsUploadFailed("false");
                        // The URL comes from the upload result; the failure path sets only the
                        // flag and file name and leaves any earlier URL in place.
                        listener.activity.insideTwoFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                        listener.activity.insideTwoFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                // Called whether or not an entry matched, so the adapter is refreshed whenever a
                // side flag is set.
                listener.activity.insideTwoAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideTwoFiles.size(); i++) {
                    if (listener.activity.outsideTwoFiles.get(i).getId() == Id) {
                        listener.activity.outsideTwoFiles.get(i).setIsUploadFailed("false");
                        listener.activity.outsideTwoFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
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
                        listener.activity.insideThreeFiles.get(i).setIsUploadFailed("false");
                        listener.activity.insideThreeFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                        listener.activity.insideThreeFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideThreeAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideThreeFiles.size(); i++) {
                    if (listener.activity.outsideThreeFiles.get(i).getId() == Id) {
                        listener.activity.outsideThreeFiles.get(i).setIsUploadFailed("false");
                        listener.activity.outsideThreeFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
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
                        listener.activity.insideFourFiles.get(i).setIsUploadFailed("false");
                        listener.activity.insideFourFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                        listener.activity.insideFourFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.insideFourAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listener.activity.outsideFourFiles.size(); i++) {
                    if (listener.activity.outsideFourFiles.get(i).getId() == Id) {
                        listener.activity.outsideFourFiles.get(i).setIsUploadFailed("false");
                        listener.activity.outsideFourFiles.get(i).setUploadURL(objUploadFileModal.getUploadURL());
                        listener.activity.outsideFourFiles.get(i).setFileName(objUploadFileModal.getFileName());
                        break;
                    }
                }
                listener.activity.outsideFourAdapter.notifyDataSetChanged();
            }
        }
    }
}
