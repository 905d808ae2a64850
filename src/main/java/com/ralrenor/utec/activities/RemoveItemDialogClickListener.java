/*
 * Handles the confirm button of a remove dialog. It deletes the entry at the stored position from
 * the activity's three selection lists and notifies their adapter. It then closes the dialog and
 * refreshes the selected services.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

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
        // All three lists lose the same index so they stay aligned, entry for entry; since
        // position is an int, each remove call removes by index, not by value.
        this.activity.selectedServices.remove(this.position);
        this.activity.selectedServiceIds.remove(this.position);
        this.activity.selectedServiceNames.remove(this.position);
        this.activity.selectedServicesAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        this.activity.refreshSelectedServices();
    }
}
