/*
 * Closes the dialog it was built with when the cancel action is clicked; the tag it reads is not
 * used.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class MyDesignPlanActionCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public MyDesignPlanActionCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reading the tag has no effect on the dismissal.
        String TAG = MyDesignDetailActivity.TAG;

        dialog.dismiss();
    }
}
