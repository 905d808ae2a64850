/*
 * Forwards an article like response to HomePageHelper.Companion.handleLikeResponse. It passes the
 * stored article and id, the content type "article", a true flag and a new empty VideoAssistData,
 * because no video context exists on this path.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleDetailResponseListener implements NetworkManagerListener<String> {
    public final Article article;
    public final String articleId;
    public final Activity activity;

    public ArticleDetailResponseListener(Article article2, String articleId2, Activity activity2) {
        this.article = article2;
        this.articleId = articleId2;
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion.handleLikeResponse(restResponse, this.article, this.articleId, "article", true, this.activity, new VideoAssistData());
    }
}
