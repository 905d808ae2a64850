/*
 * Network callback for a like request on the article search screen. It passes the response to
 * handleLikeResponse, together with the page and query captured when the request was made, tagged
 * as "article".
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SearchArticlesLikeResponseListener implements NetworkManagerListener {
    public final SearchArticlesActivity activity;
    public final String query;
    public final int page;

    public SearchArticlesLikeResponseListener(SearchArticlesActivity activity, int page, String query) {
        this.activity = activity;
        this.page = page;
        this.query = query;
    }

    @Override
    public void onResponse(RestResponse response) {

        activity.handleLikeResponse(response, page, query, "article");
    }
}
