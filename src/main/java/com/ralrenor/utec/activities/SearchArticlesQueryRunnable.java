/*
 * Runs a search-suggestion request for the query it was built with. It clears the activity's
 * current suggestions, hides the result list and shows the content layout, then, when the network
 * is available, asks the search service for suggestions filtered by the activity's content types,
 * with a new suggestion response listener receiving the reply.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;

import java.util.List;
import android.view.View;

public final class SearchArticlesQueryRunnable implements Runnable {
    public final SearchArticlesActivity activity;
    public final String query;

    @Override
    public final void run() {
        if (activity.suggestLists.size() > 0) {
            activity.suggestLists.clear();
        }
        // The views switch even when no request is sent.
        activity.recyclerView.setVisibility(View.GONE);
        activity.contentRelativeLayout.setVisibility(View.VISIBLE);
        // Content types are read when the runnable runs, not when it is built.
        List<String> list = activity.contentTypes;
        // Without a network, no request is made and no toast is shown here.
        if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.initialize(activity.getApplicationContext()).fetchSuggestionsByType(query, list, new SearchSuggestionResponseListener(activity));
            } catch (RestError e) {
                // A RestError from the request call becomes a generic error toast.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public SearchArticlesQueryRunnable(SearchArticlesActivity searchArticlesActivity, String searchQuery) {
        activity = searchArticlesActivity;
        query = searchQuery;
    }
}
