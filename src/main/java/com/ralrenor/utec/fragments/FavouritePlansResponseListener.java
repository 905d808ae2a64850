/*
 * Reads the favourite-plans reply, stores how many plans it holds in the fragment's itemCount,
 * then asks the fragment to load the user profile. The profile load runs whatever the outcome, so
 * it also follows a failed or malformed reply; a reply whose status is not success leaves
 * itemCount as it was.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;

/**
 * Called when the response for the favourite plans call is received
 *
 */
public final class FavouritePlansResponseListener implements NetworkManagerListener {
  public final FavouritesFragment fragment;
  public FavouritePlansResponseListener(final FavouritesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(final RestResponse restResponse) {
    final int DEFAULT_CODE = FavouritesFragment.DEFAULT_CODE;
    try {
      if ((restResponse.getStatus() != null)
          && (restResponse.getStatus().equalsIgnoreCase("success"))) {
        FavouritePlansResponse response = (FavouritePlansResponse) restResponse;
        if (response.getStatus().equalsIgnoreCase("success")) {
          this.fragment.itemCount = response.getPayload().getResponse().size();
        }
      }
    } catch (final Exception e) {
      // Any exception while reading the reply, such as a failed cast or a null payload, resets the
      // count to 0 before the profile is loaded.
      this.fragment.itemCount = 0;
      com.android.tools.r8.AppHelpers.concatStringException(
          "processFavouritePlans: ", e);
    }
    this.fragment.loadUserProfile();
  }
}
