/*
 * Appends one page of stores to VideoAssistFavouriteVideoFragment's favourites list and updates
 * its loader, paging flag and empty state.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

import java.util.Objects;

public final class UbsStoresListener implements NetworkManagerListener {
    public final VideoAssistFavouriteVideoFragment fragment;

    public UbsStoresListener(VideoAssistFavouriteVideoFragment videoAssistFavouriteVideoFragment) {
        this.fragment = videoAssistFavouriteVideoFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String logTag = VideoAssistFavouriteVideoFragment.logTag;
        Objects.requireNonNull(this.fragment);
        // restResponse must be non-null. On any non-success status, only the loader is dismissed
        // and the empty state rechecked.
        if ("success".equals(restResponse.getStatus())) {
            this.fragment.loaderView.dismissUtecLoader(this.fragment.getActivity());
            GetUBSStoresResponse getUBSStoresResponse = (GetUBSStoresResponse) restResponse;
            if (getUBSStoresResponse.getResult() != null) {
                this.fragment.favouriteStores.addAll(getUBSStoresResponse.getResult());
                this.fragment.favouritesAdapter.notifyDataSetChanged();
                // An empty page marks the last page; a null result leaves both the list and
                // isLastPage unchanged.
                this.fragment.isLastPage = getUBSStoresResponse.getResult().isEmpty();
            }
            // updateEmptyState runs on both paths, after the list has its final contents.
            this.fragment.updateEmptyState();
            return;
        }
        this.fragment.loaderView.dismissUtecLoader(this.fragment.getActivity());
        this.fragment.updateEmptyState();
    }
}
