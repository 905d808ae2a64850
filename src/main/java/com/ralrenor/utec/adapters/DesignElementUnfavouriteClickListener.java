/*
 * Removes a design element from the user's favourites. With network available, it builds an
 * unfavourite request from the element's resource path and sends it through the user profile
 * communicator, passing a FavouriteRemoveResponseListener that holds the adapter, the clicked view
 * and the position for the reply. Without network the click sends nothing, and a RestError raised
 * while sending shows the default error toast.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

public final class DesignElementUnfavouriteClickListener implements View.OnClickListener {
    public final DesignElementAdapter adapter;
    public final DesignElement element;
    public final int position;

    @Override
    public final void onClick(View view) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.adapter.context);
        if (networkHelper.isNetworkAvailable(false)) {
            PostUnfavouriteRequest postunfavouriterequest = new PostUnfavouriteRequest();
            // The favourite type is the last path segment with ".model.json" removed:
            // "/content/x/article.model.json" gives "article". A path with no "/" gives the whole
            // path.
            String[] split = this.element.getResourcePath().split("/");
            postunfavouriterequest.setFavouriteType(split[split.length - 1].replace(".model.json", ""));
            postunfavouriterequest.setFavouriteResourcePath(this.element.getResourcePath());
            try {
                UserProfileServiceCommunicator.initialize(this.adapter.context).removeMaterialDealerFavourite(postunfavouriterequest, new FavouriteRemoveResponseListener(this.adapter, view, this.position));
            } catch (RestError e) {
                Context context = this.adapter.context;
                com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
            }
        }
    }

    public DesignElementUnfavouriteClickListener(DesignElementAdapter designelementadapter, DesignElement designelement, int i) {
        this.adapter = designelementadapter;
        this.element = designelement;
        this.position = i;
    }
}
