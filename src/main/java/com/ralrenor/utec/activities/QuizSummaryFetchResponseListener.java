/*
 * Handles the reply that fetches a style quiz summary and hands it to the summary screen. It
 * copies the two image categories into a SummaryStyleQuizImages. It copies the elements, entrance,
 * material and roof sections of the detailed report into a SummaryStyleQuizDetailedReport. Both
 * objects then go to the activity's showSummary. When the activity's flag is "2", a
 * QuizSummaryRefreshRunnable is also scheduled one second later.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.FetchSummaryOfQuizResponse;

public final class QuizSummaryFetchResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity activity;

    public QuizSummaryFetchResponseListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before any check, so the loader goes away on every outcome, errors included.
        this.activity.loaderView.dismissUtecLoader(this.activity.getApplicationContext());
        try {
            if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
                AndroidDesignHelper.showRedToast(null, this.activity.getResources().getString(R.string.common_default_error_message));
                throw null;
            }

            // The getter chains below have no null checks; a missing payload, summary or detailed
            // report throws and is handled by the catch.
            FetchSummaryOfQuizResponse restResponse = (FetchSummaryOfQuizResponse) response;
            SummaryStyleQuizImages summaryStyleQuizImages = new SummaryStyleQuizImages();
            summaryStyleQuizImages.setCategoryOneData(restResponse.getPayload().getSummary().getCategoryOne());
            summaryStyleQuizImages.setCategoryTwoData(restResponse.getPayload().getSummary().getCategoryTwo());

            SummaryStyleQuizDetailedReport summaryStyleQuizDetailedReport = new SummaryStyleQuizDetailedReport();
            summaryStyleQuizDetailedReport.setElements(restResponse.getPayload().getSummary().getDetailedReport().getElements());
            summaryStyleQuizDetailedReport.setEntrance(restResponse.getPayload().getSummary().getDetailedReport().getEntrance());
            summaryStyleQuizDetailedReport.setMaterial(restResponse.getPayload().getSummary().getDetailedReport().getMaterial());
            summaryStyleQuizDetailedReport.setRoof(restResponse.getPayload().getSummary().getDetailedReport().getRoof());

            activity.showSummary(summaryStyleQuizImages, summaryStyleQuizDetailedReport);
            // The flag must be non-null; a null flag throws here, after showSummary has already
            // run, and ends in the error toast.
            if (activity.flag.equals("2")) {
                // The Handler binds to the calling thread's looper, so this callback must run on a
                // thread that has one; the runnable fires after 1000 ms.
                new Handler().postDelayed(new QuizSummaryRefreshRunnable(activity), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showRedToast(null, this.activity.getResources().getString(R.string.common_default_error_message));
            // After the toast the callback returns, so every error path ends here without
            // propagating an exception.
            return;
        }
    }
}
