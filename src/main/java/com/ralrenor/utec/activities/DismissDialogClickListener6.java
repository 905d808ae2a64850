package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the info dialog owned by the activity when clicked.
 */
public final class DismissDialogClickListener6 implements View.OnClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.infoDialog.dismiss();
    }

    public DismissDialogClickListener6(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
