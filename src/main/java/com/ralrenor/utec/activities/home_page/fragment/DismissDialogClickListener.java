/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;


    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
