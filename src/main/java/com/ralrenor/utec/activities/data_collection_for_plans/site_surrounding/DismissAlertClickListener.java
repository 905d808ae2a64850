/*
 * Click listener whose only action is to dismiss the dialog given to its constructor, whatever
 * view was clicked.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.app.Dialog;
import android.view.View;

public final class DismissAlertClickListener implements View.OnClickListener {
    public final Dialog dialog;


    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissAlertClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
