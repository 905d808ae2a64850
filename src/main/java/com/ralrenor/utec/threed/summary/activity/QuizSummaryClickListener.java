/*
 * Click handler that opens the quiz summary screen from the summary activity with "refresh" and
 * "flag" extras.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.QuizSummaryActivity;

public final class QuizSummaryClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public QuizSummaryClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(summaryActivity, QuizSummaryActivity.class);
        intent.putExtra("refresh", 1);
        // The flag is passed as the String "2", not as an int, so the receiving screen must read
        // it as a string extra.
        intent.putExtra("flag", "2");
        summaryActivity.startActivity(intent);
    }
}
