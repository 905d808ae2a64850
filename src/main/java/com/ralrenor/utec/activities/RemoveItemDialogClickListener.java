package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the selected service at a position from the three parallel lists.
 */
public final class RemoveItemDialogClickListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;
    public final int position;
    public final Dialog dialog;

    public RemoveItemDialogClickListener(ValueAddedServicesActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValueAddedServicesActivity activity = this.activity;
        int position = this.position;
        Dialog dialog = this.dialog;
        // The three lists are index-aligned; all three must lose the same position or they go out
        // of step.
        activity.selectedServices.remove(position);
        activity.selectedServiceIds.remove(position);
        activity.selectedServiceNames.remove(position);
        activity.selectedServicesAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.refreshSelectedServices();
    }
}
