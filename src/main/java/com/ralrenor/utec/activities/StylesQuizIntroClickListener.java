/*
 * Moves from the styles quiz main screen to the quiz intro screen: the dialog is closed, the intro
 * activity is started, and the main screen finishes.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class StylesQuizIntroClickListener implements View.OnClickListener {
    public final StylesQuizMainActivity activity;
    public final Dialog dialog;

    public StylesQuizIntroClickListener(StylesQuizMainActivity activity2, Dialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        activity.startActivity(new Intent(activity, StylesQuizIntroActivity.class));
        activity.finish();
    }
}
