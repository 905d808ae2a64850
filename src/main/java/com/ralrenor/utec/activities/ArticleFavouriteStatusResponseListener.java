/*
 * On a reply whose status is "success", reads isFavourite from the GetFavouriteResponse result and
 * passes it to the article screen's setFavouriteIcon; any other status leaves the icon as it is.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.responseObject.GetFavouriteResponse;

public final class ArticleFavouriteStatusResponseListener implements NetworkManagerListener {
    public final ArticleTempActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // With the literal first, a null status compares false instead of throwing.
        if ("success".equals(restResponse.getStatus())) {
            new StringBuilder().append(((GetFavouriteResponse) restResponse).getResult().getIsFavourite());
            activity.setFavouriteIcon(((GetFavouriteResponse) restResponse).getResult().getIsFavourite());
        }
    }

    public ArticleFavouriteStatusResponseListener(ArticleTempActivity articleTempActivity) {
        activity = articleTempActivity;
    }
}
