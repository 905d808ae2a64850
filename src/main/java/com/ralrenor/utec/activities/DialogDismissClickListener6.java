/*
 * Dismisses the dialog passed to its constructor each time the attached view is clicked, with no
 * null check on the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener6 implements View.OnClickListener {

    public final Dialog dialog;


    public DialogDismissClickListener6(Dialog dialog) {
        // Super
        super();

        // Set params
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
