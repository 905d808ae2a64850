/*
 * Click handler that dismisses the Dialog it was built with, so one instance can serve any button
 * of that dialog.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
