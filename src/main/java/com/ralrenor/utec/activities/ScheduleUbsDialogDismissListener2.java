package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class ScheduleUbsDialogDismissListener2  implements View.OnClickListener {


    public final Dialog dialog;

    public ScheduleUbsDialogDismissListener2(Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
