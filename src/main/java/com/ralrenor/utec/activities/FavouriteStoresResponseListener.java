/*
 * Handles one page of the favourite stores list for FavouriteArticlesActivity. A success reply
 * appends its stores to the activity's articles list and refreshes the adapter. Either outcome
 * closes the loader and reports success or failure through updateViewState.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

public final class FavouriteStoresResponseListener implements NetworkManagerListener {

    public final FavouriteArticlesActivity favouriteActivity;

    public FavouriteStoresResponseListener(FavouriteArticlesActivity instance) {
        this.favouriteActivity = instance;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Comparing from the literal sends a null status to the failure branch.
        if ("success".equals(response.getStatus())) {
            this.favouriteActivity.loaderView.dismissUtecLoader(this.favouriteActivity);
            GetUBSStoresResponse storesResponse = (GetUBSStoresResponse) response;
            if (storesResponse.getResult() != null) {
                // Pages are appended and earlier ones are kept, so the list grows with each
                // successful page.
                this.favouriteActivity.articles.addAll(storesResponse.getResult());
                this.favouriteActivity.adapter.notifyDataSetChanged();
                // An empty page leaves isLoading unchanged; only a non-empty page resets it to
                // false.
                if (!storesResponse.getResult().isEmpty()) {
                    this.favouriteActivity.isLoading = false;
                }
            }
            // The view is marked successful even when the reply carried no result list.
            this.favouriteActivity.updateViewState(Boolean.TRUE);
        } else {
            this.favouriteActivity.loaderView.dismissUtecLoader(this.favouriteActivity);
            // A failed page clears the flag, so a later scroll can ask for it again.
            this.favouriteActivity.isLoading = false;
            this.favouriteActivity.updateViewState(Boolean.FALSE);
        }
    }
}
