/*
 * Records how many favourite plans the server returned in the activity's visibleCount, then calls
 * loadFavouritesFromProfile whether the response succeeded, failed or threw.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;

public final class FavouritePlansListener implements NetworkManagerListener {
    public final FavouriteItemsActivity activity;

    public FavouritePlansListener(final FavouriteItemsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(RestResponse r) {
        String unused = FavouriteItemsActivity.TAG;
        try {
            // Status is compared case-insensitively; on a non-success status, visibleCount keeps
            // its previous value.
            if (r.getStatus() != null && r.getStatus().equalsIgnoreCase("success")) {

                FavouritePlansResponse getFavouritePlansResponse = (FavouritePlansResponse) r;
                if (getFavouritePlansResponse.getStatus().equalsIgnoreCase("success")) {
                    this.activity.visibleCount = getFavouritePlansResponse.getPayload().getResponse().size();
                }
            }
        } catch (Exception e) {
            this.activity.visibleCount = 0;
            AppHelpers.concatStringException("processFavouritePlans: ", e);
        }
        this.activity.loadFavouritesFromProfile();
    }
}
