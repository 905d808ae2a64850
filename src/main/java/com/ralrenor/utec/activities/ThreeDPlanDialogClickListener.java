/*
 * Click handler for a dialog in ExperienceThreeDPlanActivity. It dismisses the dialog, starts
 * MainActivity with "confirm_flag" set to "2", and finishes the 3D plan screen.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class ThreeDPlanDialogClickListener implements View.OnClickListener {
    public final ExperienceThreeDPlanActivity activity;
    public final Dialog dialog;

    public ThreeDPlanDialogClickListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity, Dialog dialog) {
        this.activity = experienceThreeDPlanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish so that it closes while its activity is still
        // alive.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
