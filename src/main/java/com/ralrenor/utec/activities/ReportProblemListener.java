/*
 * Handles the reply to a problem report. Before anything else it dismisses the loader and sets
 * shouldSubmit back to true, so both happen whatever the reply is. A success reply with a result
 * opens the issue dialog with its issue id, and an E422 error shows its message as an error toast.
 * Other replies, and any exception while handling, show nothing.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ReportResponse;

public final class ReportProblemListener implements NetworkManagerListener {
    public final ReportProblemActivity activity;

    public ReportProblemListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {

        activity.utecLoaderView.dismissUtecLoader(activity);
        activity.shouldSubmit = true;
        try {
            if (response != null && "success".equals(response.getStatus())) {
                // A success reply must be a ReportResponse; any other type throws, and the catch
                // below swallows it.
                ReportResponse reportResponse = (ReportResponse) response;
                if (reportResponse.getResult() != null) {
                    activity.showIssueDialog(reportResponse.getResult().getIssueId());
                }

            } else if (response.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception ignored) {
        }
    }
}
