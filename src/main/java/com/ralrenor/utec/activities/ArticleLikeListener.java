package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Network callback for a like request on an article of the content search results; the screen
 * flips the article's like state and count for the clicked position.
 */
public final class ArticleLikeListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;
    public final String contentName;

    public ArticleLikeListener(ContentSearchActivity activity, int position, String contentName) {
        this.activity = activity;
        this.position = position;
        this.contentName = contentName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleLikeResponse(restResponse, this.position, this.contentName, "article", true);
    }
}
