/*
 * Click handler that starts PDF generation through the activity's generatePdf each time its view
 * is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class QuizSummaryDownloadPdfClickListener implements View.OnClickListener {

    public final QuizSummaryActivity activity;

    public QuizSummaryDownloadPdfClickListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.generatePdf();
    }
}
