/*
 * Removes a video from the user's favourites when the row's unfavourite control is tapped. It
 * builds an unfavourite request from the store item's resource path with the type "video" and
 * sends it through the user profile service communicator. The server reply goes to a
 * FavouriteRemoveVideoListener. A RestError thrown while sending shows the default error toast
 * instead.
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

public final class FavouriteVideoUnfavouriteClickListener implements View.OnClickListener {
    public final FavouritesVideoAssistAdapter adapter;
    public final UBSStores store;
    public final int position;

    public FavouriteVideoUnfavouriteClickListener(FavouritesVideoAssistAdapter favouritesVideoAssistAdapter, UBSStores uBSStores, int position) {
        this.adapter = favouritesVideoAssistAdapter;
        this.store = uBSStores;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String resourcePath = this.store.getResourcePath();
        // With no network available the tap is dropped: no request is made and no message is
        // shown.
        if (NetworkHelper.getInstance(this.adapter.context).isNetworkAvailable(false)) {
            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
            request.setFavouriteResourcePath(resourcePath);
            request.setFavouriteType("video");
            try {
                // The reply is handled by FavouriteRemoveVideoListener, with the view and
                // position for the later item removal.
                UserProfileServiceCommunicator.initialize(this.adapter.context).removeMaterialDealerFavourite(request,
                        new FavouriteRemoveVideoListener(this.adapter, view, this.position));
            } catch (RestError e) {
                // Only a RestError thrown while the call is being made is caught here.
                Context context = this.adapter.context;
                com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
            }
        }
    }
}
