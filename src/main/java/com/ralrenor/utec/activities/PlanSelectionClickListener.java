/*
 * Confirms the floor selection dialog on the 2D floor selection screen. When both the bottom floor
 * and the selected floors are non-empty, it stores the activity's plan object and floor count in
 * the shared PlansRoomSingletonClass instance, saves the screen's data and closes the dialog.
 * Otherwise it shows a red "please fill fields" toast and leaves the dialog open.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlanSelectionClickListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;
    public final AlertDialog dialog;

    public PlanSelectionClickListener(final TwodFloorSelectionActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        // TextUtils.isEmpty treats both null and "" as empty, so either value fails the check.
        if (!TextUtils.isEmpty(this.activity.bottomFloor) && !TextUtils.isEmpty(this.activity.selectedFloors)) {
            // The singleton is filled before saveData runs, so anything saveData reads from it
            // already holds this selection.
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(this.activity.twodObjectMain);
            PlansRoomSingletonClass.getInstance().setFloorCount(this.activity.selectedFloors);
            this.activity.saveData();
            this.dialog.dismiss();
        } else {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.please_fill_fields));
        }
    }
}
