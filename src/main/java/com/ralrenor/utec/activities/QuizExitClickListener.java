/*
 * Leaves the styles quiz once the exit dialog is confirmed, choosing where to go from the
 * activity's flag.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class QuizExitClickListener implements View.OnClickListener {
    public final StylesQuizMainActivity stylesQuizMainActivity;
    public final Dialog dialog;

    public QuizExitClickListener(StylesQuizMainActivity stylesQuizMainActivity, Dialog dialog) {
        this.stylesQuizMainActivity = stylesQuizMainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // A flag of "2" only finishes the quiz screen, which returns to the screen below it. Any
        // other value first starts MainActivity and then finishes the quiz screen.
        if (this.stylesQuizMainActivity.flag.equals("2")) {
            this.stylesQuizMainActivity.finish();
        } else {
            this.stylesQuizMainActivity.startActivity(new Intent(this.stylesQuizMainActivity, MainActivity.class));
            this.stylesQuizMainActivity.finish();
        }
    }
}
