/*
 * Keeps an article's id and title with the AllPlansIntroActivity so that the network reply can be
 * passed to the activity's handleLikeResponse, with the type "article" and a true flag.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleFetchListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int articleId;
    public final String articleTitle;

    public ArticleFetchListener(AllPlansIntroActivity activity, int articleId, String articleTitle) {
        this.activity = activity;
        this.articleId = articleId;
        this.articleTitle = articleTitle;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleLikeResponse(restResponse, articleId, articleTitle, "article", true);
    }
}
