/*
 * Handles the favourites response for a timeline fragment. On a "success" status with a non-null
 * result, it replaces the fragment's favourites list with the returned items, refreshes the
 * adapter, and switches between the content and empty layouts. Any other status, or a null result,
 * leaves the list, adapter and layouts untouched.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.List;
import java.util.Objects;

public final class FavouritesCountResponseListener implements NetworkManagerListener {
    public final TimelineFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        String tag = TimelineFragment.TAG;
        Objects.requireNonNull(this.fragment);
        if ("success".equals(response.getStatus())) {
            // The cast assumes this request always yields a GetFavouritesCountResponse; any other
            // RestResponse subtype would throw ClassCastException.
            GetFavouritesCountResponse favouritesCountResponse = (GetFavouritesCountResponse) response;
            if (favouritesCountResponse.getResult() != null) {
                List<FavouriteItems> favouriteItems = favouritesCountResponse.getResult();
                // The old items are cleared before the emptiness check, so an empty result leaves
                // the list empty. In that case the adapter is notified, and emptyLayout is
                // made visible.
                if (!this.fragment.favourites.isEmpty()) {
                    this.fragment.favourites.clear();
                }
                // Example: a result of 3 items leaves exactly those 3 in the list, shows
                // contentLayout and hides emptyLayout.
                if (favouriteItems.size() > 0) {
                    this.fragment.favourites.addAll(favouriteItems);
                    this.fragment.favouritesAdapter.notifyDataSetChanged();
                    this.fragment.contentLayout.setVisibility(View.VISIBLE);
                    this.fragment.emptyLayout.setVisibility(View.GONE);
                } else {
                    // The adapter still has to be notified here because the list was just cleared,
                    // and otherwise it would keep showing the removed rows.
                    this.fragment.favouritesAdapter.notifyDataSetChanged();
                    this.fragment.contentLayout.setVisibility(View.GONE);
                    this.fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public FavouritesCountResponseListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
