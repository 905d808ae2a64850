/*
 * When run, asks the quiz summary activity to save its quiz preferences.
 */
package com.ralrenor.utec.activities;

public final class QuizSummaryRefreshRunnable implements Runnable {

    public final QuizSummaryActivity activity;

    public QuizSummaryRefreshRunnable(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveQuizPreferences();
    }
}
