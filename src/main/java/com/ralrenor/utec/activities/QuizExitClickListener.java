package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the exit dialog and leaves the quiz.
 */
public final class QuizExitClickListener implements View.OnClickListener {
    public final StylesQuizMainActivity stylesQuizMainActivity;
    public final Dialog dialog;

    public QuizExitClickListener(StylesQuizMainActivity stylesQuizMainActivity, Dialog dialog) {
        this.stylesQuizMainActivity = stylesQuizMainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StylesQuizMainActivity stylesQuizMainActivity = this.stylesQuizMainActivity;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        // The flag value "2" just closes the quiz; any other value opens MainActivity first; a
        // null flag throws NullPointerException.
        if (stylesQuizMainActivity.flag.equals("2")) {
            stylesQuizMainActivity.finish();
        } else {
            stylesQuizMainActivity.startActivity(new Intent(stylesQuizMainActivity, MainActivity.class));
            stylesQuizMainActivity.finish();
        }
    }
}
