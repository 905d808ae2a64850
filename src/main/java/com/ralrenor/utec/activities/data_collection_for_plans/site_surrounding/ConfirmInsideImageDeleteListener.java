/*
 * Handles the confirm button of the delete dialog for a photo in one of the inside image lists of
 * sides two to four. The activity's selection flags pick the side and are checked in order, so
 * only the first flag that is set takes effect. For that side it drops every stored path equal to
 * the image URL, adds the file's id to the activity's shared delete list, removes the file entry
 * at the given position and refreshes that side's adapter. The dialog closes in every case, even
 * when no flag is set.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class ConfirmInsideImageDeleteListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    public final String imageUrl;
    /**
     * Index into the chosen side's file list; it must be in range, or get and remove throw
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final Dialog dialog;


    @Override
    public final void onClick(View it) {
        ImageUploadActivity imageUploadActivity = activity;
        int index = 0;
        if (imageUploadActivity.insideSelected) {
            // The index moves forward only when nothing is removed, so the element that slides
            // into the removed slot is still checked. Equal paths next to each other are all
            // removed.
            while (index < imageUploadActivity.insideTwoPaths.size()) {
                // Paths are matched by value, while the file entry below is removed by position,
                // so the two lists are updated separately.
                if (imageUploadActivity.insideTwoPaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.insideTwoPaths.remove(index);
                } else {
                    index++;
                }
            }
            // The id is read before the entry at position is removed; in the other order it would
            // record the id of the file that moves into that slot.
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.insideTwoFiles.get(position).getId());
            imageUploadActivity.insideTwoFiles.remove(position);
            // notifyItemRemoved reports the one removed row, then notifyDataSetChanged tells the
            // adapter that every row may have changed.
            imageUploadActivity.insideTwoAdapter.notifyItemRemoved(position);
            imageUploadActivity.insideTwoAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side2 insideImgUrlList_2 ");
            sb.append(imageUploadActivity.insideTwoPaths);
            sb.append("confirmImageDeleteDialog:side2 plotInsideSideImagesListSideTwo ");
            sb.append(imageUploadActivity.insideTwoPlotImages);
            sb.toString();
        } else if (imageUploadActivity.insideThreeSelected) {
            // Same in-place removal as the side-two branch, on the side-three paths.
            while (index < imageUploadActivity.insideThreePaths.size()) {
                if (imageUploadActivity.insideThreePaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.insideThreePaths.remove(index);
                } else {
                    index++;
                }
            }
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.insideThreeFiles.get(position).getId());
            imageUploadActivity.insideThreeFiles.remove(position);
            imageUploadActivity.insideThreeAdapter.notifyItemRemoved(position);
            imageUploadActivity.insideThreeAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side3 insideImgUrlList_3 ");
            sb.append(imageUploadActivity.insideThreePaths);
            sb.append("confirmImageDeleteDialog:side3 plotInsideSideImagesListSideThree ");
            sb.append(imageUploadActivity.insideThreePlotImages);
            sb.toString();
        } else if (imageUploadActivity.insideFourSelected) {
            while (index < imageUploadActivity.insideFourPaths.size()) {
                if (imageUploadActivity.insideFourPaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.insideFourPaths.remove(index);
                } else {
                    index++;
                }
            }
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.insideFourFiles.get(position).getId());
            imageUploadActivity.insideFourFiles.remove(position);
            imageUploadActivity.insideFourAdapter.notifyItemRemoved(position);
            imageUploadActivity.insideFourAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side4 insideImgUrlList_4 ");
            sb.append(imageUploadActivity.insideFourPaths);
            sb.append("confirmImageDeleteDialog:side4 plotInsideSideImagesListSideFour ");
            sb.append(imageUploadActivity.insideFourPlotImages);
            sb.toString();
        }
        // Reached whichever flag is set, including none.
        dialog.dismiss();
    }

    public ConfirmInsideImageDeleteListener(ImageUploadActivity imageUploadActivity, String imageUrl, int position, Dialog dialog) {
        this.activity = imageUploadActivity;
        this.imageUrl = imageUrl;
        this.position = position;
        this.dialog = dialog;
    }
}
