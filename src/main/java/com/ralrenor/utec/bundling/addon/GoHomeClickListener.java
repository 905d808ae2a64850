/*
 * Holds a dialog and the SelectAddOn activity. It starts MainActivity with a confirm_flag extra of
 * "2", then finishes SelectAddOn.
 */
package com.ralrenor.utec.bundling.addon;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

/**
 * Dismisses the dialog and returns to the home screen.
 */

public final class GoHomeClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SelectAddOn selectAddOn;

    public GoHomeClickListener(Dialog dialog, SelectAddOn selectAddOn) {
        this.dialog = dialog;
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(selectAddOn, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it closed
        // instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        selectAddOn.startActivity(intent);
        selectAddOn.finish();
    }

}
