/*
 * Opens QuizSummaryActivity with the string extra flag "2" and leaves the quiz screen in the back
 * stack. Coming back runs StyleQuiz3D.onRestart, which reloads the quiz details.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.QuizSummaryActivity;

public final class OpenQuizSummaryClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, QuizSummaryActivity.class);
        intent.putExtra("flag", "2");
        this.activity.startActivity(intent);
    }

    public OpenQuizSummaryClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
