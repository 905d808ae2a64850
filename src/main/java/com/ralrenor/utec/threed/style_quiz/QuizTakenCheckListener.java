/*
 * Copies the share switch state into quizTakenForSr, which ShareQuizClickListener reads to decide
 * whether the next arrow shares the quiz with the service request.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.widget.CompoundButton;

public final class QuizTakenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StyleQuiz3D activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.quizTakenForSr = isChecked;
    }

    public QuizTakenCheckListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
