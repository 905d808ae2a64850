/*
 * Forwards a video search response to VideoAssistListActivity, along with whether a loader was
 * shown for the request.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;

import java.util.Objects;

public final class VideoAssistResponseListener implements NetworkManagerListener
{
    public final VideoAssistListActivity activity;
    /**
     * Captured at construction and passed unchanged to handleSearchResponse, so each request keeps
     * its own loader setting.
     */
    public final boolean showLoader;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        final StringBuilder sb = new StringBuilder();
        sb.append("RES___");
        sb.append(restResponse);
        sb.toString();
        final QuerySearch video = QuerySearch.video;
        // The response goes to the handler exactly as received, so handleSearchResponse also sees
        // null replies.
        this.activity.handleSearchResponse(restResponse, this.showLoader);
    }
    
    public VideoAssistResponseListener(final VideoAssistListActivity activity, final boolean showLoader) {
        this.activity = activity;
        this.showLoader = showLoader;
    }
}
