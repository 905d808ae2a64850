/*
 * Deletes one rough sketch from the home plan entry screen after the user confirms in a dialog,
 * then refreshes the image adapter and closes the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanDeleteClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity activity;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        HomePlanEntryDetailActivity activity = this.activity;
        // The same index is removed from both lists so that each sketch URI stays paired with its
        // selection entry; removing from only one would shift every later pair.
        activity.roughSketchUris.remove(this.position);
        activity.roughSketchSelections.remove(this.position);
        activity.designImageAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }

    public HomePlanDeleteClickListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity, int i, Dialog dialog) {
        activity = homePlanEntryDetailActivity;
        this.position = i;
        this.dialog = dialog;
    }
}
