/*
 * Returns from the quiz summary to StylesQuizMainActivity by starting a new intent and finishing
 * the summary activity. When the summary's flag equals "2", the intent also carries flag "2" and
 * the refresh mode.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class QuizSummaryClickListener implements View.OnClickListener {

    public final QuizSummaryActivity activity;

    /**
     * Constructor function for the class
     *
     * @param summaryActivity Quiz class instance
     */
    public QuizSummaryClickListener(final QuizSummaryActivity summaryActivity) {
        activity = summaryActivity;
    }

    @Override
    public void onClick(final View v) {
        Intent backToStylesQuiz = new Intent(activity, StylesQuizMainActivity.class);
        if (activity.flag.equals("2")) {
            backToStylesQuiz.putExtra("flag", "2");
            backToStylesQuiz.putExtra("refresh", activity.refreshMode);
        }
        activity.startActivity(backToStylesQuiz);
        activity.finish();
    }
}
