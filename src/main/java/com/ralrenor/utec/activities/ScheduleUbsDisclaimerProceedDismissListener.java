/*
 * Click listener that dismisses the single dialog it was built with.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class ScheduleUbsDisclaimerProceedDismissListener  implements View.OnClickListener {


    public final Dialog dialog;

    /**
     * The dialog must not be null, because onClick dismisses it without a check.
     */
    public ScheduleUbsDisclaimerProceedDismissListener(Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
