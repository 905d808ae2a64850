/*
 * Network callback for refreshing articles that behaves like ArticleFetchListener: each response
 * and the stored DataFetchListener go straight to ArticleHelper.handleSearchResponse.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class ArticleRefreshListener implements NetworkManagerListener {

    public final ArticleHelper articleHelper;
    public final DataFetchListener listener;

    public ArticleRefreshListener(ArticleHelper articleHelper, DataFetchListener listener) {
        super();
        this.articleHelper = articleHelper;
        this.listener = listener;
    }

    // The helper receives every response as it is, whatever its status; this class keeps no state
    // beyond its two constructor arguments.
    @Override
    public void onResponse(RestResponse response) {
        this.articleHelper.handleSearchResponse(response, this.listener);
        String responseText = "" + response;
    }
}
