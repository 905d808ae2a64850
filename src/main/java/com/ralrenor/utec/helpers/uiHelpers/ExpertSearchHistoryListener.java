/*
 * Handles the reply to an expert search history request. A successful reply with a result is
 * converted and added to the helper's searchHistoryResult list, and the optional DataFetchListener
 * is told whether any entries arrived. Any other outcome reports DATA_FETCH_ERROR with no data.
 * The clearExisting flag, fixed at construction, decides whether the helper's list is emptied
 * first, so one instance serves either a fresh load or an added page.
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

public final class ExpertSearchHistoryListener implements NetworkManagerListener {
    public final ExpertSearchHelper expertSearchHelper;
    public final DataFetchListener dataFetchListener;
    /**
     * When true, the helper's existing history is discarded before the new entries are added; when
     * false, entries accumulate across calls.
     */
    public final boolean clearExisting;

    public ExpertSearchHistoryListener(ExpertSearchHelper expertSearchHelper, DataFetchListener dataFetchListener, boolean clearExisting) {
        this.expertSearchHelper = expertSearchHelper;
        this.dataFetchListener = dataFetchListener;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status match is exact and case-sensitive, and a null response would throw here. On a
        // non-success status a data fetch error is reported to the listener.
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes a success reply reaching this listener is a
            // GetSearchHistoryResponse; any other subtype throws ClassCastException.
            GetSearchHistoryResponse historyResponse = (GetSearchHistoryResponse) restResponse;
            if (historyResponse.getResult() != null) {
                List<SearchHistory> list = Converters.copySearchHistory(historyResponse.getResult());
                if (this.clearExisting) {
                    this.expertSearchHelper.searchHistoryResult.clear();
                }
                this.expertSearchHelper.searchHistoryResult.addAll(list);
                // Data is reported only when the converted list is non-empty, so a successful but
                // empty reply yields false with no error type.
                Boolean hasData = !list.isEmpty();
                if (this.dataFetchListener != null) {
                    this.dataFetchListener.onDataFetched(hasData, null);
                }
            } else {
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
