/*
 * Click handler for a quiz dialog on the main screen. It clears the stored 3D request flag, then
 * opens either the quiz summary, with extra "flag" set to "1", or the styles quiz intro, and
 * dismisses the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class QuizDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final boolean showSummary;
    public QuizDialogClickListener(MainActivity mainActivity, Dialog dialog, boolean showSummary) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.showSummary = showSummary;
    }

    @Override
    public final void onClick(View view) {
        this.activity.preferencesHelper.setIs3DRequestRaised("");
        // With a null dialog the flag is still cleared, but no screen opens.
        if (this.dialog != null) {
            Intent intent = this.showSummary ? new Intent(this.activity, QuizSummaryActivity.class) : new Intent(this.activity, StylesQuizIntroActivity.class);
            if (this.showSummary) {
                intent.putExtra("flag", "1");
            }
            this.activity.startActivity(intent);
            this.dialog.dismiss();
        }
    }
}
