/*
 * Handles the confirm button of the delete dialog for a photo in one of the outside image lists of
 * sides two to four. The side is picked by the same selection flags the inside delete listener
 * reads (insideSelected, insideThreeSelected, insideFourSelected), tested in that order. For the
 * chosen side it removes every path equal to the image URL, adds the file's id to the activity's
 * shared delete list, removes the file at the given position and refreshes that side's adapter. It
 * then closes the dialog.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class ConfirmOutsideImageDeleteListener implements View.OnClickListener {
    public final ImageUploadActivity activity;
    public final String imageUrl;
    /**
     * Position in the chosen side's outside file list; an out-of-range value makes get and remove
     * throw IndexOutOfBoundsException before the dialog is dismissed.
     */
    public final int position;
    public final Dialog dialog;


    @Override
    public final void onClick(View it) {
        ImageUploadActivity imageUploadActivity = activity;
        int index = 0;
        if (imageUploadActivity.insideSelected) {
            // The index moves forward only when nothing is removed, so equal paths next to each
            // other are all removed.
            while (index < imageUploadActivity.outsideTwoPaths.size()) {
                // Matching is by value, so a URL stored twice loses both copies, while only one
                // file entry is removed, by position.
                if (imageUploadActivity.outsideTwoPaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.outsideTwoPaths.remove(index);
                } else {
                    index++;
                }
            }
            // The file's id is read before the entry is removed.
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.outsideTwoFiles.get(position).getId());
            imageUploadActivity.outsideTwoFiles.remove(position);
            // notifyItemRemoved reports the one removed row; notifyDataSetChanged then marks all
            // rows as changed so the visible rows are rebound.
            imageUploadActivity.outsideTwoAdapter.notifyItemRemoved(position);
            imageUploadActivity.outsideTwoAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side2 outsideImgUrlList_2 ");
            sb.append(imageUploadActivity.outsideTwoPaths);
            sb.append("confirmImageDeleteDialog:side2 plotOutSideImagesListSideTwo ");
            sb.append(imageUploadActivity.outsideTwoPlotImages);
            sb.toString();
        } else if (imageUploadActivity.insideThreeSelected) {
            // Same loop as the side-two branch; the index moves past non-matching paths only.
            while (index < imageUploadActivity.outsideThreePaths.size()) {
                if (imageUploadActivity.outsideThreePaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.outsideThreePaths.remove(index);
                } else {
                    index++;
                }
            }
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.outsideThreeFiles.get(position).getId());
            imageUploadActivity.outsideThreeFiles.remove(position);
            imageUploadActivity.outsideThreeAdapter.notifyItemRemoved(position);
            imageUploadActivity.outsideThreeAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side3 outsideImgUrlList_3 ");
            sb.append(imageUploadActivity.outsideThreePaths);
            sb.append("confirmImageDeleteDialog:side3 plotOutSideImagesListSideThree ");
            sb.append(imageUploadActivity.outsideThreePlotImages);
            sb.toString();
        } else if (imageUploadActivity.insideFourSelected) {
            while (index < imageUploadActivity.outsideFourPaths.size()) {
                if (imageUploadActivity.outsideFourPaths.get(index).equals(imageUrl)) {
                    imageUploadActivity.outsideFourPaths.remove(index);
                } else {
                    index++;
                }
            }
            // As in the other branches, the id is recorded before the entry at position is
            // removed.
            imageUploadActivity.imageDeleteList.add(imageUploadActivity.outsideFourFiles.get(position).getId());
            imageUploadActivity.outsideFourFiles.remove(position);
            imageUploadActivity.outsideFourAdapter.notifyItemRemoved(position);
            imageUploadActivity.outsideFourAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            sb.append("confirmImageDeleteDialog:side4 outsideImgUrlList_4 ");
            sb.append(imageUploadActivity.outsideFourPaths);
            sb.append("confirmImageDeleteDialog:side4 plotOutSideImagesListSideFour ");
            sb.append(imageUploadActivity.outsideFourPlotImages);
            sb.toString();
        }
        // Runs after any branch, or when no flag is set and no list changed.
        dialog.dismiss();
    }

    public ConfirmOutsideImageDeleteListener(ImageUploadActivity imageUploadActivity, String imageUrl, int position, Dialog dialog) {
        this.activity = imageUploadActivity;
        this.imageUrl = imageUrl;
        this.position = position;
        this.dialog = dialog;
    }
}
