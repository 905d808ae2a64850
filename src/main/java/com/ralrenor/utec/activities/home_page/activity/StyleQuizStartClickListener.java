/*
 * Start-quiz handler for a dialog. It dismisses the dialog and records the same Style_Quiz_Click
 * event with screen Home in both cases. It then opens QuizSummaryActivity with extra flag "1" when
 * isArticleQuiz is true, or StylesQuizIntroActivity otherwise. The current activity is not
 * finished, so back returns to it.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.QuizSummaryActivity;
import com.ralrenor.utec.activities.StylesQuizIntroActivity;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class StyleQuizStartClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean isArticleQuiz;
    public final Activity activity;

    public StyleQuizStartClickListener(Dialog dialog2, boolean isArticleQuiz2, Activity activity2) {
        this.dialog = dialog2;
        this.isArticleQuiz = isArticleQuiz2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        HomePageHelper.Companion companion = HomePageHelper.Companion;
        if (this.isArticleQuiz) {
            AnalyticsUtil.trackEvar("Style_Quiz_Click", "Screen Name", "Home");
            Intent intent = new Intent(this.activity, QuizSummaryActivity.class);
            intent.putExtra("flag", "1");
            this.activity.startActivity(intent);
            return;
        }
        AnalyticsUtil.trackEvar("Style_Quiz_Click", "Screen Name", "Home");
        this.activity.startActivity(new Intent(this.activity, StylesQuizIntroActivity.class));
    }
}
