/*
 * Forwards a video like response to HomePageHelper.Companion.handleLikeResponse with content type
 * "video" and a false flag, where the article listener passes true. It supplies a new empty
 * Article together with the caller's VideoAssistData. This is the reverse of
 * ArticleDetailResponseListener, which passes a real article and an empty VideoAssistData.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoResponseListener implements NetworkManagerListener<String> {
    public final String articleId;
    public final Activity activity;
    public final VideoAssistData videoAssistData;

    public VideoResponseListener(String articleId2, Activity activity2, VideoAssistData videoAssistData2) {
        this.articleId = articleId2;
        this.activity = activity2;
        this.videoAssistData = videoAssistData2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion.handleLikeResponse(restResponse, new Article(), this.articleId, "video", false, this.activity, this.videoAssistData);
    }
}
