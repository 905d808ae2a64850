/*
 * Clears the pending 3D request flag in preferences and closes the dialog when one is held.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class StyleQuizDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public final MainActivity mainActivity;

    public StyleQuizDialogDismissListener(final MainActivity mainActivity, final Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The flag is reset to an empty string before the null check, so it is cleared even when
        // no dialog exists.
        mainActivity.preferencesHelper.setIs3DRequestRaised("");
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
