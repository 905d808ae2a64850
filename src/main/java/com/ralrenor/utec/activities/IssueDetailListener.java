/*
 * Fills IssueDetailsActivity from an issue-detail reply: the loader is closed, and on a "SUCCESS"
 * status the payload's concerns, date, feedback, status, image list and responses are copied onto
 * the activity before populateViews draws them. Any exception, including one from a null reply,
 * shows a short toast, and the reply is passed to AppHelpers.concatStringRest in every case.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.Toast;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.IssueDetailResponse;

public final class IssueDetailListener implements NetworkManagerListener {
    public final IssueDetailsActivity activity;

    public IssueDetailListener(IssueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first so the loader closes whether the reply succeeds, fails or throws.
        activity.loaderView.dismissUtecLoader(activity);

        try {

            // Comparing from the constant means a null status is simply not a success; the status
            // must be uppercase.
            if ("SUCCESS".equals(restResponse.getStatus())) {

                IssueDetailResponse issuesResponse = (IssueDetailResponse) restResponse;

                if (issuesResponse.getPayload() != null) {
                    activity.category = issuesResponse.getPayload().getConcerns();
                    activity.date = issuesResponse.getPayload().getCreationDate();
                    activity.description = issuesResponse.getPayload().getFeedback();
                    activity.status = issuesResponse.getPayload().getStatus();
                    if (issuesResponse.getPayload().getImageUrl() != null && !issuesResponse.getPayload().getImageUrl().isEmpty()) {
                        activity.items = issuesResponse.getPayload().getImageUrl();
                    } else {
                        activity.imageTitle.setVisibility(View.GONE);
                        activity.viewImageText.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }
                    activity.responses = issuesResponse.getPayload().getUtecResponse();

                    activity.populateViews();
                }

            }

        } catch (Exception exc) {
            String excRes = "" + exc;
            Toast.makeText(activity, "Unable to load issue details", Toast.LENGTH_SHORT).show();
        }
        AppHelpers.concatStringRest("Response ", restResponse);
    }
}
