/*
 * Passes a favourite response for the stored article to
 * HomePageHelper.Companion.handleFavouriteResponse with a true flag and a new empty
 * VideoAssistData. ArticleLoadResponseListener makes the same call with the same arguments.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ArticleFetchResponseListener implements NetworkManagerListener<String> {
    public final Article article;
    public final Activity activity;

    public ArticleFetchResponseListener(Article article2, Activity activity2) {
        this.article = article2;
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion.handleFavouriteResponse(restResponse, this.article, true, this.activity, new VideoAssistData());
    }
}
