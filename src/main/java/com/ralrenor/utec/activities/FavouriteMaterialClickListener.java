/*
 * Handles taps on the favourite materials list, either removing a favourite or opening its
 * details. Each tap first passes a one-second debounce based on the activity's shared lastUpdate
 * field. An unfavourite action builds a request from the tapped item's type and resource path and
 * sends it through the user profile communicator, with a remove listener that gets the path and
 * position. Any other action copies the dealer into a Material and starts the details screen for a
 * result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

import java.util.Objects;

public final class FavouriteMaterialClickListener implements RecyclerViewClickListener {
    public final FavouriteMaterialActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionId) {
        Objects.requireNonNull(this.activity);
        // SystemClock.elapsedRealtime is monotonic, so the debounce is not affected by wall-clock
        // changes; with lastUpdate at 5000 ms, a tap at 5600 is ignored and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - this.activity.lastUpdate >= 1000) {
            this.activity.lastUpdate = SystemClock.elapsedRealtime();
            // Unfavourite action
            if (actionId == 119) {
                String favouriteType = this.activity.materials.get(position).getType();
                String favouriteResourcePath = this.activity.materials.get(position).getResourcePath();
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity.getApplicationContext());
                // The remove listener gets the path and position, so it can drop the right row
                // once the server answers.
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                        request.setFavouriteType(favouriteType);
                        request.setFavouriteResourcePath(favouriteResourcePath);
                        FavouriteMaterialRemoveListener responseListener = new FavouriteMaterialRemoveListener( this.activity, favouriteResourcePath, position);
                        UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).removeMaterialDealerFavourite(request, responseListener);
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    // With no network, the activity is told to switch to its offline view state
                    // and no request is sent.
                    this.activity.updateViewState(Boolean.valueOf(false));
                }
                // Returning here keeps an unfavourite tap from also opening the details screen.
                return;
            }

            MaterialDealers material = this.activity.materials.get(position);
            // A null entry at the tapped position is ignored and nothing is opened.
            if (material != null) {
                Intent intent = new Intent(this.activity, MaterialSearchDetailsActivity.class);
                Material itemObject = new Material();
                itemObject.setId(String.valueOf(material.getId()));
                itemObject.setName(material.getTitle());
                itemObject.setAvatar(material.getPreviewImage());
                itemObject.setRating(material.getRating());
                itemObject.setLatitude(material.getLatitude());
                itemObject.setLongitude(material.getLongitude());
                itemObject.setResourcePath(material.getResourcePath());
                // Tags are copied only when present, so the products on the Material stay at their
                // default when the dealer has none.
                if (material.getTags() != null) {
                    itemObject.setProducts(material.getTags());
                }

                intent.putExtra("MATERIAL", itemObject);
                // Request code 5 lets the activity recognise this screen's result in its result
                // handler.
                this.activity.startActivityForResult(intent, 5);
            }
        }
    }

    public FavouriteMaterialClickListener(FavouriteMaterialActivity favouriteMaterialActivity) {
        this.activity = favouriteMaterialActivity;
    }
}
