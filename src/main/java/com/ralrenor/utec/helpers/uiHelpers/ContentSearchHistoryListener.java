/*
 * Handles the reply to a search-history request. On success, the returned entries are copied into
 * the shared SearchHelper.searchHistoryResults list, either replacing what is there or appending
 * to it, and the optional DataFetchListener is told whether any entries arrived. Any other outcome
 * reports a fetch error to that listener.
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

public final class ContentSearchHistoryListener implements NetworkManagerListener {
    public final SearchHelper searchHelper;
    public final DataFetchListener dataFetchListener;
    /**
     * When true, earlier entries in the shared list are dropped before the new ones are added.
     * When false, they are kept and the new ones are appended after them.
     */
    public final boolean clearExisting;

    public ContentSearchHistoryListener(SearchHelper searchHelper, DataFetchListener dataFetchListener, boolean clearExisting) {
        this.searchHelper = searchHelper;
        this.dataFetchListener = dataFetchListener;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status match is exact, and a null response would throw. On a non-success status the
        // listener is told of a fetch error.
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes the request was made for search history; a success reply of another
            // type would throw ClassCastException.
            GetSearchHistoryResponse historyResponse = (GetSearchHistoryResponse) restResponse;
            if (historyResponse.getResult() != null) {
                List<SearchHistory> list = Converters.copySearchHistory(historyResponse.getResult());
                if (this.clearExisting) {
                    this.searchHelper.searchHistoryResults.clear();
                }
                this.searchHelper.searchHistoryResults.addAll(list);
                // hasData reflects only this reply. With clearExisting false and an empty reply,
                // it is false even though older entries stay in the list.
                Boolean hasData = !list.isEmpty();
                if (this.dataFetchListener != null) {
                    this.dataFetchListener.onDataFetched(hasData, null);
                }
            } else {
                // A success status without a result list counts as a fetch error, and the stored
                // list is left untouched.
                Boolean hasData = Boolean.FALSE;
                ErrorTypes errorType = ErrorTypes.DATA_FETCH_ERROR;
                if (this.dataFetchListener != null) {
                    this.dataFetchListener.onDataFetched(hasData, errorType);
                }
            }
        } else if (this.dataFetchListener != null) {
            this.dataFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.DATA_FETCH_ERROR);
        }
        com.android.tools.r8.AppHelpers.concatWithRestResponse(restResponse, "");
    }
}
