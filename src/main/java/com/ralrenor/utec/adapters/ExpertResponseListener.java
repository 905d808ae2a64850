/*
 * Forwards each network reply unchanged to ExpertAdapter.handleSearchResponse, with no status or
 * null check, so the adapter does all of the success and error handling. The QueryCategory passed
 * in is kept in a final field.
 */
package com.ralrenor.utec.adapters;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertResponseListener implements NetworkManagerListener {
    public final QueryCategory category;
    public final ExpertAdapter adapter;

    public ExpertResponseListener(ExpertAdapter expertAdapter, QueryCategory queryCategory) {
        this.adapter = expertAdapter;
        this.category = queryCategory;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.adapter.handleSearchResponse(restResponse);
        String s = "" + restResponse;
    }
}
