/*
 * Removes one site picture from the home plan entry screen after the user confirms: the entry at
 * planPosition leaves both picture lists, the adapter is told to redraw, and the confirm dialog
 * closes.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanSitePictureDeleteClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity homePlanActivity;
    public final int planPosition;
    public final Dialog confirmDialog;

    public HomePlanSitePictureDeleteClickListener(HomePlanEntryDetailActivity homePlanActivity, int planPosition, Dialog confirmDialog) {
        this.homePlanActivity = homePlanActivity;
        this.planPosition = planPosition;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        // planPosition is an int, so remove takes it as an index; both lists lose the same index
        // and stay aligned.
        this.homePlanActivity.sitePictureUris.remove(this.planPosition);
        this.homePlanActivity.siteImageSelections.remove(this.planPosition);
        this.homePlanActivity.siteImageAdapter.notifyDataSetChanged();
        this.confirmDialog.dismiss();
    }
}
