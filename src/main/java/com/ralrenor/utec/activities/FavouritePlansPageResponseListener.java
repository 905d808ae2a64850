/*
 * Appends a page of favourite plans to the design library screen when the reply succeeds, stamps
 * the reply's thumbnail base path onto the listed plans, refreshes the adapter and then updates
 * the empty state. Any exception raised on the way is caught and handed to
 * AppHelpers.concatStringException with the method label.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;

import java.util.Objects;

public final class FavouritePlansPageResponseListener implements NetworkManagerListener {
    public final FavouriteDesignLibraryActivity designLibraryActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = FavouriteDesignLibraryActivity.TAG;
        Objects.requireNonNull(this.designLibraryActivity);
        try {
            if (restResponse != null) {
                FavouritePlansResponse favouritePlansResponse = (FavouritePlansResponse) restResponse;
                // The status compare ignores case; a non-null reply without a payload, or with
                // another status, still reaches the empty-state update with TRUE.
                if (favouritePlansResponse.getStatus().equalsIgnoreCase("success") &&
                        favouritePlansResponse.getPayload() != null) {
                    this.designLibraryActivity.items.addAll(favouritePlansResponse.getPayload().getResponse());
                    // The loop runs over the whole list, so plans kept from earlier pages also
                    // take this page's base path.
                    for (int k = 0; k < this.designLibraryActivity.items.size(); k++) {
                        this.designLibraryActivity.items.get(k).setS3BasePathThumbnail(favouritePlansResponse.getPayload().getS3BasePathThumbnail());
                    }
                    this.designLibraryActivity.adapter.notifyDataSetChanged();
                    // loading is cleared only when the page held plans; an empty page leaves it
                    // unchanged.
                    if (!favouritePlansResponse.getPayload().getResponse().isEmpty()) {
                        this.designLibraryActivity.loading = false;
                    }
                }
                this.designLibraryActivity.updateEmptyState(Boolean.TRUE);
            } else {
                this.designLibraryActivity.updateEmptyState(Boolean.FALSE);
            }
        } catch (Exception e) {
            AppHelpers.concatStringException("processDesignLibraryResponse: ", e);
        }
    }
    public FavouritePlansPageResponseListener(FavouriteDesignLibraryActivity designLibraryActivity) {
        this.designLibraryActivity = designLibraryActivity;
    }
}
