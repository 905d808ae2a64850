/*
 * Hands the reply to saving a video as a favourite to HomePageHelper.handleFavouriteResponse,
 * along with the activity and the VideoAssistData given at construction. The listener keeps no
 * other state and does nothing else with the reply.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;

public final class HomePageVideoSaveResponseListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final VideoAssistData videoAssistData;

    public HomePageVideoSaveResponseListener(Activity activity2, VideoAssistData videoAssistData2) {
        this.activity = activity2;
        this.videoAssistData = videoAssistData2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion.handleFavouriteResponse(restResponse, new Article(), false, this.activity, this.videoAssistData);
    }
}
