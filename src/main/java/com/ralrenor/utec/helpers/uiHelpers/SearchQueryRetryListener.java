/*
 * Passes a search reply to SearchHelper.handleResponse together with the stored query, refresh
 * flag and listener; the helper decides what the reply changes and what the listener is told.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;

public final class SearchQueryRetryListener implements NetworkManagerListener {
    public final SearchHelper searchHelper;
    public final QuerySearch querySearch;
    /**
     * Handed to the helper unchanged with each reply; this class reads neither it nor the query
     * itself.
     */
    public final boolean isRefresh;
    public final DataFetchListener dataFetchListener;

    public SearchQueryRetryListener(SearchHelper searchHelper, QuerySearch querySearch, boolean isRefresh, DataFetchListener dataFetchListener) {
        this.searchHelper = searchHelper;
        this.querySearch = querySearch;
        this.isRefresh = isRefresh;
        this.dataFetchListener = dataFetchListener;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.searchHelper.handleResponse(restResponse, this.querySearch, this.isRefresh, this.dataFetchListener);
        String s = "" + restResponse;
    }
}
