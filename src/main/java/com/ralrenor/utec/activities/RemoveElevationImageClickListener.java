/*
 * Deletes one elevation item when the confirm dialog's button is clicked, removing the item and
 * its detail entry from the activity's two parallel lists, then refreshing the adapter, closing
 * the dialog and redrawing the item views.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class RemoveElevationImageClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final int itemIndex;
    public final Dialog dialog;

    public RemoveElevationImageClickListener(final ExperienceThreedElevationActivity activity, int index, Dialog dialog) {
        this.activity = activity;
        this.itemIndex = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int currentPosition = itemIndex;
        final Dialog deleteDialog = dialog;

        // Both lists lose the same index so they stay in step; an index past the end of either
        // list throws IndexOutOfBoundsException before the dialog is closed.
        this.activity.itemList.remove(currentPosition);
        this.activity.itemDetailList.remove(currentPosition);

        this.activity.itemAdapter.notifyDataSetChanged();

        deleteDialog.dismiss();
        this.activity.refreshItemViews();
    }
}
