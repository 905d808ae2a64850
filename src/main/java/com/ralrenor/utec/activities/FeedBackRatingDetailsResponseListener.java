package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener class to handle feedback rating details response
 */
public final class FeedBackRatingDetailsResponseListener implements NetworkManagerListener {

    /**
     * Activity that takes the save response.
     */
    public final FeedBackRatingDetailsActivity activity;


    public FeedBackRatingDetailsResponseListener(FeedBackRatingDetailsActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    /**
     * The loader is dismissed before the response is handled, so it closes whatever the result.
     */
    @Override
    public void onResponse(final RestResponse response) {
        // Dismiss loader
        activity.loaderView.dismissUtecLoader(activity);

        // Handle response
        activity.handleSaveResponse(response);
    }
}
