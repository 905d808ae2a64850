/*
 * Passes each network response to HomePageHelper's favourite-response handler, together with the
 * activity and video-assist data given at construction.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;

public final class HomePageArticleResponseListener implements NetworkManagerListener<String>
{
    public final Activity activity;
    public final VideoAssistData videoAssistData;

    public HomePageArticleResponseListener(Activity activity, VideoAssistData videoAssistData)
    {
        this.activity = activity;
        this.videoAssistData = videoAssistData;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        // A new, empty Article and the flag false are passed, so the handler gets no article data
        // from this listener.
        HomePageHelper.Companion.handleFavouriteResponse(response, new Article(), false, this.activity, this.videoAssistData);
    }
}
