/*
 * Network callback that loads search history entries into ExpertSearchHelper.searchHistoryResult.
 * A success response with a result is copied through Converters.copySearchHistory, optionally
 * replacing the stored list, and the DataFetchListener is told whether the batch had entries. A
 * null result reports DATA_FETCH_ERROR and leaves the list as it was.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.List;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class SearchHistoryListener implements NetworkManagerListener {

    public final ExpertSearchHelper searchHelper;
    public final DataFetchListener listener;
    public final boolean clearBeforeAdd;

    // Unlike the expert listeners, the data listener comes before clearBeforeAdd in this
    // constructor, so callers must keep that order.
    public SearchHistoryListener(ExpertSearchHelper searchHelper, DataFetchListener listener, boolean clearBeforeAdd) {
        super();
        this.searchHelper = searchHelper;
        this.listener = listener;
        this.clearBeforeAdd = clearBeforeAdd;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A non-success status reports a data fetch error to the listener.
        if("success".equals(response.getStatus())) {
            // A success status is taken to mean a GetSearchHistoryResponse; another subclass would
            // throw ClassCastException here.
            GetSearchHistoryResponse getSearchResponse = (GetSearchHistoryResponse) response;
            if(getSearchResponse.getResult() != null) {
                List<SearchHistory> result = Converters.copySearchHistory(getSearchResponse.getResult());
                // Without clearBeforeAdd, new entries are appended after the stored ones and
                // duplicates are not filtered.
                if(this.clearBeforeAdd) this.searchHelper.searchHistoryResult.clear();
                this.searchHelper.searchHistoryResult.addAll(result);
                boolean hasData = !result.isEmpty();
                if(this.listener != null) {
                    this.listener.onDataFetched(hasData, null);
                }
            } else {
                if(this.listener != null) {
                    this.listener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
                }
            }
        } else {
            if(this.listener != null) {
                this.listener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
            }
        }
        // This call runs after the listener on every path, whatever the status.
        com.android.tools.r8.AppHelpers.concatWithRestResponse(response, "");
    }
}
