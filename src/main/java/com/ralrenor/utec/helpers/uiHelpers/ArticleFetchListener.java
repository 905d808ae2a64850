/*
 * Network callback for an article request that passes each response, together with the
 * DataFetchListener it was built with, to ArticleHelper.handleSearchResponse, leaving all handling
 * of the response to that helper.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class ArticleFetchListener implements NetworkManagerListener {

    public final ArticleHelper articleHelper;
    public final DataFetchListener listener;

    public ArticleFetchListener(ArticleHelper articleHelper, DataFetchListener listener) {
        super();
        this.articleHelper = articleHelper;
        this.listener = listener;
    }

    // No status check is made here, so success and failure responses both reach the helper
    // unchanged.
    @Override
    public void onResponse(RestResponse response) {
        String responseText = "" + response;
        this.articleHelper.handleSearchResponse(response, this.listener);
    }
}
