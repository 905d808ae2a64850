/*
 * Fills the search suggestion list of VideoAssistSearchActivity from a search history response. On
 * a success status with a result, the history is copied through Converters. A non-empty copy
 * replaces the list contents. An empty copy empties the list and shows the error text. Other
 * statuses and a null result leave the screen unchanged.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class SearchHistoryResponseListener implements NetworkManagerListener {
    public final VideoAssistSearchActivity activity;

    public SearchHistoryResponseListener(VideoAssistSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        if ("success".equals(networkServiceResponse.getStatus())) {
            GetSearchHistoryResponse searchHistoryResponse = (GetSearchHistoryResponse) networkServiceResponse;
            if (searchHistoryResponse.getResult() != null) {
                List<SearchHistory> copiedData = Converters.copySearchHistory(searchHistoryResponse.getResult());
                if (copiedData.size() > 0) {
                    this.activity.suggestInfoLayout.setVisibility(View.VISIBLE);
                    this.activity.errorText.setVisibility(View.GONE);
                    // Clearing and refilling changes the existing searchHistories list in place,
                    // and notifyDataSetChanged then redraws the adapter.
                    this.activity.searchHistories.clear();
                    this.activity.searchHistories.addAll(copiedData);
                    this.activity.suggestAdapter.notifyDataSetChanged();
                } else {
                    this.activity.searchHistories.clear();
                    this.activity.suggestAdapter.notifyDataSetChanged();
                    // The info layout stays visible even with no entries, so errorText is shown
                    // inside it.
                    this.activity.suggestInfoLayout.setVisibility(View.VISIBLE);
                    this.activity.errorText.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
