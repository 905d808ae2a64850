/*
 * Handles the favourite-styles response for a FavouritesFragment and then chains a second request
 * for favourite plans. The number of returned styles is stored in the fragment's selectedIndex,
 * and this falls back to 0 if reading the response throws. If the network is available, a
 * favourite-plans request is then sent whose reply goes to FavouritePlansResponseListener with the
 * same fragment. If that request throws a RestError, the fragment loads the user profile instead.
 * Without a network only a no-internet toast is shown.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;
import com.android.tools.r8.AppHelpers;

import java.util.Objects;

public final class FavouritesResponseListener implements NetworkManagerListener {
    public final FavouritesFragment fragment;

    public FavouritesResponseListener(FavouritesFragment favouritesFragment) {
        this.fragment = favouritesFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int defaultCode = FavouritesFragment.DEFAULT_CODE;
        Objects.requireNonNull(this.fragment);
        try {
            // Only a response whose status reads "success", in any letter case, is cast and read;
            // any other response leaves selectedIndex as it was.
            if (restResponse.getStatus() != null && restResponse.getStatus().equalsIgnoreCase("success")) {
                FavouriteStyleResponse favouriteStyleResponse = (FavouriteStyleResponse) restResponse;
                if (favouriteStyleResponse.getStatus().equalsIgnoreCase("success")) {
                    // selectedIndex becomes the size of the returned list, e.g. three favourite
                    // styles give 3.
                    this.fragment.selectedIndex = favouriteStyleResponse.getPayload().getResponse().size();
                }
            }
        } catch (Exception e) {
            // A failed cast or a missing payload resets the index to 0, and the plans request
            // below still goes ahead.
            this.fragment.selectedIndex = 0;
            AppHelpers.concatStringException("processFavouritePlans: ", e);
        }
        // The plans request is made whatever the styles response held, as long as the network
        // check passes.
        if (NetworkHelper.getOrCreate(com.facebook.FacebookSdk.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                DesignManagementPlansCommunicator.initialize(com.facebook.FacebookSdk.getApplicationContext())
                        .getFavouritePlans(simpleGetRequest, new FavouritePlansResponseListener(this.fragment));
            } catch (RestError unused) {
                // If the request cannot be built or sent, the fragment skips straight to loading
                // the user profile.
                this.fragment.loadUserProfile();
            }
        } else {
            AndroidDesignHelper.showStatusToast(com.facebook.FacebookSdk.getApplicationContext(), com.facebook.FacebookSdk.getApplicationContext().getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
