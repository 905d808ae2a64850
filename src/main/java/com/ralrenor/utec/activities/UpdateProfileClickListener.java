/*
 * Checks the floor choices on the 2D floor selection screen, then either saves straight away or
 * asks whether to update the profile. When neither choice still shows its prompt text and both
 * equal the initial bottom floor and the last selected floor count, the data is saved at once.
 * Otherwise a confirm dialog opens, with the update button handled by PlanSelectionClickListener
 * and the other button by ProfileUpdateDeclineClickListener. If either choice is still at its
 * prompt text, a fill-fields toast appears instead.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class UpdateProfileClickListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public UpdateProfileClickListener(TwodFloorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The prompt strings mark "nothing chosen", so the match must be exact, and a null floor
        // value throws here.
        if (!activity.twodObjectMain.getBottomFloor().equals("Select Bottom Floor") && !activity.twodObjectMain.getNumberOfFloors().equals("Select Number of Floors")) {
            if (activity.initialBottomFloor.equals(activity.twodObjectMain.getBottomFloor()) && activity.lastSelectedFloors.equals(activity.twodObjectMain.getNumberOfFloors())) {
                activity.saveData();
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                View dialogLayout = inflater.inflate(R.layout.custom_update_dialog, null);
                // init alert dailog ui
                TextView btNotUpdate = dialogLayout.findViewById(R.id.btNotUpdate);
                // The decline button's label is set in code from the dont_update_profile string.
                btNotUpdate.setText(activity.getString(R.string.dont_update_profile));
                TextView btUpdate = dialogLayout.findViewById(R.id.btUpdate);
                builder.setView(dialogLayout);
                final AlertDialog alertDialog = builder.show();

                // Touching outside the dialog does not close it.
                alertDialog.setCanceledOnTouchOutside(false);
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow()
                            .setBackgroundDrawableResource(android.R.color.transparent);
                }
                btUpdate.setOnClickListener(new PlanSelectionClickListener(activity, alertDialog));
                btNotUpdate.setOnClickListener(new ProfileUpdateDeclineClickListener(alertDialog));
            }
        } else {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.please_fill_fields));
        }
    }


}
