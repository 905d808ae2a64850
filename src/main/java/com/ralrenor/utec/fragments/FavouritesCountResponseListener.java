package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.List;
import java.util.Objects;

/**
 * Replaces the timeline favourites with the server result.
 */
public final class FavouritesCountResponseListener implements NetworkManagerListener {
    public final TimelineFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        TimelineFragment timelineFragment = this.fragment;
        String str = TimelineFragment.TAG;
        Objects.requireNonNull(timelineFragment);
        if ("success".equals(response.getStatus())) {
            GetFavouritesCountResponse favouritesCountResponse = (GetFavouritesCountResponse) response;
            if (favouritesCountResponse.getResult() != null) {
                List<FavouriteItems> favouriteItems = favouritesCountResponse.getResult();
                // The old items are cleared before the emptiness check, so an empty result leaves
                // the list empty. In that case the adapter is notified, and emptyLayout is
                // made visible.
                if (!timelineFragment.favourites.isEmpty()) {
                    timelineFragment.favourites.clear();
                }
                if (favouriteItems.size() > 0) {
                    timelineFragment.favourites.addAll(favouriteItems);
                    timelineFragment.favouritesAdapter.notifyDataSetChanged();
                    timelineFragment.contentLayout.setVisibility(View.VISIBLE);
                    timelineFragment.emptyLayout.setVisibility(View.GONE);
                } else {
                    timelineFragment.favouritesAdapter.notifyDataSetChanged();
                    timelineFragment.contentLayout.setVisibility(View.GONE);
                    timelineFragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public FavouritesCountResponseListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
