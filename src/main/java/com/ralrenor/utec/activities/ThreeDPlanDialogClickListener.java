package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and returns to MainActivity.
 */
public final class ThreeDPlanDialogClickListener implements View.OnClickListener {
    public final ExperienceThreeDPlanActivity activity;
    public final Dialog dialog;

    public ThreeDPlanDialogClickListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity, Dialog dialog) {
        this.activity = experienceThreeDPlanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExperienceThreeDPlanActivity experienceThreeDPlanActivity = this.activity;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        Intent intent = new Intent(experienceThreeDPlanActivity, MainActivity.class);
        // The value "2" is passed as a string, so the receiver must read it with getStringExtra.
        intent.putExtra("confirm_flag", "2");
        experienceThreeDPlanActivity.startActivity(intent);
        experienceThreeDPlanActivity.finish();
    }
}
