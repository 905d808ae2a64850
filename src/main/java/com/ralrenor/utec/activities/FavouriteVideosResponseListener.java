/*
 * Applies a favourite-videos response to its activity. On "success" it dismisses the loader,
 * appends the result list to the activity's videos, refreshes the adapter and sets the view state
 * to true. On any other status it dismisses the loader and sets the view state to false.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

import java.util.Objects;

public final class FavouriteVideosResponseListener implements NetworkManagerListener {
    public final FavouriteVideosActivity favouriteVideosActivity;

    public FavouriteVideosResponseListener(FavouriteVideosActivity favouriteVideosActivity) {
        this.favouriteVideosActivity = favouriteVideosActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String TAG = FavouriteVideosActivity.TAG;
        Objects.requireNonNull(this.favouriteVideosActivity);
        if ("success".equals(restResponse.getStatus())) {
            this.favouriteVideosActivity.loaderView.dismissUtecLoader(this.favouriteVideosActivity);
            GetUBSStoresResponse getUBSStoresResponse = (GetUBSStoresResponse) restResponse;
            if (getUBSStoresResponse.getResult() != null) {
                // addAll appends, so results from repeated calls accumulate in videos rather than
                // replacing them.
                this.favouriteVideosActivity.videos.addAll(getUBSStoresResponse.getResult());
                System.out.println("video data  videoAssistDataList... " + this.favouriteVideosActivity.videos.toString());
                this.favouriteVideosActivity.adapter.notifyDataSetChanged();
                // loading is cleared only when the result holds at least one item; an empty result
                // leaves the flag as it was.
                if (!getUBSStoresResponse.getResult().isEmpty()) {
                    this.favouriteVideosActivity.loading = false;
                }
            }
            this.favouriteVideosActivity.updateViewState(Boolean.TRUE);
            return;
        }
        this.favouriteVideosActivity.loaderView.dismissUtecLoader(this.favouriteVideosActivity);
        this.favouriteVideosActivity.updateViewState(Boolean.FALSE);
    }
}
