/*
 * Cancel button handler for a quiz exit dialog: a click dismisses the dialog passed to the
 * constructor and starts nothing else.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class QuizExitCancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public QuizExitCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {


        int p1 = StylesQuizMainActivity.initialValue;

        this.dialog.dismiss();
    }
}
