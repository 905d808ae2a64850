/*
 * Starts removing one article from the favourites on the server. It reads the stored item at the
 * bound position. Only when the network check passes does it build a PostUnfavouriteRequest from
 * that item's resource path with type article. The request goes to UserProfileServiceCommunicator
 * with a FavouriteArticleRemoveListener, which gets the adapter, the clicked view and the position
 * for the reply. Without network nothing happens here.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

public final class FavouritesArticlesUnfavouriteClickListener implements View.OnClickListener {
    public final FavouritesArticlesAdapter adapter;
    public final int position;

    public FavouritesArticlesUnfavouriteClickListener(FavouritesArticlesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UBSStores stores = this.adapter.articles.get(this.position);
        if (NetworkHelper.getOrCreate(this.adapter.context).isNetworkAvailable(false)) {
            PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
            postUnfavouriteRequest.setFavouriteResourcePath(stores.getResourcePath());
            postUnfavouriteRequest.setFavouriteType("article");
            try {
                UserProfileServiceCommunicator.initialize(this.adapter.context).removeMaterialDealerFavourite(postUnfavouriteRequest, new FavouriteArticleRemoveListener(this.adapter, view, this.position));
            } catch (RestError e) {
                Context context = this.adapter.context;
                // A RestError thrown while sending is caught and shown as the default error toast,
                // and the list is left unchanged.
                com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
            }
        }
    }
}
