/*
 * Click handler that only dismisses the dialog it was built with and has no other effect on the
 * screen.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadPlanDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public UploadPlanDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
