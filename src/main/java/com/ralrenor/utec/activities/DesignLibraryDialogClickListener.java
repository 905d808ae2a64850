/*
 * Click handler for a dialog button that closes the dialog, opens the design library screen and
 * finishes the 3D plan activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class DesignLibraryDialogClickListener implements View.OnClickListener {
    public final MyDesignThreeDPlanActivity activity;
    public final Dialog dialog;

    public DesignLibraryDialogClickListener(MyDesignThreeDPlanActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DesignLibraryActivity.class));
        // Finishing after startActivity removes the plan screen, so Back from the library does not
        // return to it.
        activity.finish();
    }

}
