/*
 * Handles the FAQ list response for the FAQ screen. It dismisses the loader, and on a success
 * status with a non-null activities list it stores that list on the activity and binds it to the
 * recycler view through a new FaqsListAdapter with a vertical LinearLayoutManager.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.adapters.FaqsListAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.FAQsDetailResponse;

public final class FaqsResponseListener implements NetworkManagerListener {
    public final FrequentlyAskedQuestionsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        FrequentlyAskedQuestionsActivity activity = this.activity;
        activity.loaderView.dismissUtecLoader(activity);

        // A non-success status, or a null activities list, leaves the recycler view untouched, so
        // the screen keeps whatever it showed before.
        if ("success".equals(response.getStatus())) {
            if (((FAQsDetailResponse) response).getResult().getActivities() != null) {
                activity.faqList = ((FAQsDetailResponse) response).getResult().getActivities();

                FaqsListAdapter faqsListAdapter = new FaqsListAdapter(activity, activity.faqList);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setAdapter(faqsListAdapter);
            }
        }
        // This runs on every response, whether or not the list was bound.
        AppHelpers.concatStringRest("Response ", response);
    }

    public FaqsResponseListener(FrequentlyAskedQuestionsActivity frequentlyAskedQuestionsActivity) {
        activity = frequentlyAskedQuestionsActivity;
    }
}
