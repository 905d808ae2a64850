/*
 * Handles the server's reply to a save request from the draw-model screen. A "success" reply ends
 * the screen with RESULT_OK, so the caller's onActivityResult can act on the save. Any other reply
 * only hides the loader and leaves the user on the screen.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import android.app.Activity;

public final class DrawModelViewSaveListener implements NetworkManagerListener {
    public final DrawModelViewActivity activity;

    public DrawModelViewSaveListener(final DrawModelViewActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResponse(final RestResponse response) {
        try {
            // The loader is dismissed on every path, including the catch below. A "success" reply
            // that is not a PostDataResponse makes the cast throw, and the catch then hides the
            // loader.
            if ("success".equals(response.getStatus())) {
                PostDataResponse postDataResponse = (PostDataResponse) response;
                activity.utecLoader.dismissUtecLoader(activity);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                activity.utecLoader.dismissUtecLoader(activity);
            }
        } catch (Exception e) {
            activity.utecLoader.dismissUtecLoader(activity);
            e.getMessage();
        }
    }
}
