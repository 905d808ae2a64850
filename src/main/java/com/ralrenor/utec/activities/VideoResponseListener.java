/*
 * Handles a like reply on PestControlEntryActivity by passing the response, the item's position
 * and name, the type "video" and false to the activity's handleLikeResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoResponseListener
        implements NetworkManagerListener {

    public final PestControlEntryActivity activity;
    public final int itemPosition;
    public final String itemName;

    public VideoResponseListener(PestControlEntryActivity activity, int itemPosition, String itemName) {
        this.activity = activity;
        this.itemPosition = itemPosition;
        this.itemName = itemName;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The response must not be null, because toString is called on it before it is handed to
        // the activity.
        response.toString();
        this.activity.handleLikeResponse(response, this.itemPosition, this.itemName, "video", false);
    }
}
