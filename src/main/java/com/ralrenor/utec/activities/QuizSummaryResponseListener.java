/*
 * Receives the list of quizzes taken. When the list has at least one quiz, it asks
 * QuizSummaryActivity to load the summary for the most recent quiz under the stored type. A
 * non-success reply, or any exception, leads to checkIfQuizTaken instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.FetchQuizesWithSrResponse;

/**
 * Response Listener
 **/
public final class QuizSummaryResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity quizSummaryActivity;
    /**
     * Passed unchanged to fetchQuizSummary together with the chosen quiz id.
     */
    public final String type;

    public QuizSummaryResponseListener(QuizSummaryActivity activity, String type) {
        this.quizSummaryActivity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is closed before any branch runs, so it is closed for every reply.
        quizSummaryActivity.loaderView.dismissUtecLoader(quizSummaryActivity.getApplicationContext());
        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                FetchQuizesWithSrResponse quizesWithSrResponse = (FetchQuizesWithSrResponse) response;
                if (quizesWithSrResponse.getPayload().getQuiz().size() > 0) {
                    // The last entry in the list is taken as the latest quiz; with three quizzes,
                    // the id comes from index 2. An empty list leaves quizId unchanged and
                    // triggers nothing else.
                    quizSummaryActivity.quizId = quizesWithSrResponse.getPayload().getQuiz().get(quizesWithSrResponse.getPayload().getQuiz().size() - 1).getId();
                    quizSummaryActivity.fetchQuizSummary(quizSummaryActivity.quizId, type);
                }
            } else {
                quizSummaryActivity.checkIfQuizTaken();
            }
        } catch (Exception e) {
            // Fall back to checking whether the quiz was taken.
            quizSummaryActivity.checkIfQuizTaken();
        }
    }
}
