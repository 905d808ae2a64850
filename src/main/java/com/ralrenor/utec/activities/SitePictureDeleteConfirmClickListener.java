/*
 * Replaces the activity's image delete dialog with a confirm dialog built from
 * confirm_delete_dialog. Its cancel text gets a dismiss listener, and its confirm text gets a
 * listener holding the activity, the picture's itemPosition and the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Image Delete confirm view
 */
public final class SitePictureDeleteConfirmClickListener implements View.OnClickListener {

    public final HomePlanEntryDetailActivity activity;
    public final int itemPosition;


    public SitePictureDeleteConfirmClickListener(HomePlanEntryDetailActivity activity, int itemPosition) {
        this.activity = activity;
        this.itemPosition = itemPosition;
    }

    @Override
    public final void onClick(View v) {
        // The null check lets the click work even when no earlier delete dialog is held.
        if (activity.imageDeleteDialog != null) {
            activity.imageDeleteDialog.dismiss();
        }
        Dialog openDialog = new Dialog(activity);
        // Back presses and outside touches do not close this dialog, so the user has to use one of
        // its two texts.
        openDialog.setCancelable(false);
        openDialog.setContentView(R.layout.confirm_delete_dialog);
        // The helper's result is cast and used as the cancel text. The confirm text is looked up
        // directly on the dialog.
        TextView cancelTxt = (TextView) AppHelpers.showDialogBackgroundView(openDialog.getWindow(), 0, openDialog, R.id.cancel_txt);
        TextView confirmTxt = (TextView) openDialog.findViewById(R.id.confirm_txt);
        cancelTxt.setOnClickListener(new HomePlanDismissClickListener(openDialog));
        confirmTxt.setOnClickListener(new HomePlanSitePictureDeleteClickListener(activity,
                this.itemPosition, openDialog));
    }
}
