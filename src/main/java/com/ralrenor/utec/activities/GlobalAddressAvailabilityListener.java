/*
 * Shows whether service is offered at the newly chosen address. It first refreshes the address
 * views. A success response whose result reports isServiceAvailable as true shows the available
 * layout and the save button. Every other outcome (another status, a missing result, a false or
 * null flag, or an exception) shows the unavailable layout and hides save. The service container
 * is made visible and the loader dismissed on every path inside the try and catch.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

public final class GlobalAddressAvailabilityListener implements NetworkManagerListener {

    public final GlobalAddressChangeActivity activity;

    public GlobalAddressAvailabilityListener(final GlobalAddressChangeActivity changeActivity)
    {
        activity = changeActivity;
    }
    @Override
    public final void onResponse(final RestResponse response) {

        // This runs first and outside the try, so the address views update even when the
        // availability check fails. An exception thrown from it is not caught here.
        activity.updateAddressViews();

        try {
            if ("success".equals(response.getStatus())) {

                final PostServiceAvailablityResponse success = (PostServiceAvailablityResponse) response;
                if ((null != success.getResult())) {
                    // A null flag counts as unavailable, so saving is offered only when the result
                    // explicitly reports true.
                    if ((null != success.getResult().getIsServiceAvailable()) && (success.getResult()
                                                                                         .getIsServiceAvailable())) {

                        activity.serviceContainer.setVisibility(View.VISIBLE);
                        activity.serviceAvailableLayout.setVisibility(View.VISIBLE);
                        activity.serviceUnavailableLayout.setVisibility(View.GONE);
                        activity.saveButton.setVisibility(View.VISIBLE);

                    } else {

                        activity.serviceContainer.setVisibility(View.VISIBLE);
                        activity.serviceAvailableLayout.setVisibility(View.GONE);
                        activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                        activity.saveButton.setVisibility(View.GONE);
                    }

                    // The loader is dismissed separately in each branch, not once after the whole
                    // check.
                    activity.loaderView.dismissUtecLoader(activity);

                } else
                {

                    activity.serviceContainer.setVisibility(View.VISIBLE);
                    activity.serviceAvailableLayout.setVisibility(View.GONE);
                    activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                    activity.saveButton.setVisibility(View.GONE);

                    activity.loaderView.dismissUtecLoader(activity);
                }

            } else {

                activity.serviceContainer.setVisibility(View.VISIBLE);
                activity.serviceAvailableLayout.setVisibility(View.GONE);
                activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                activity.saveButton.setVisibility(View.GONE);

                activity.loaderView.dismissUtecLoader(activity);
            }
        }
        catch (final Exception e)
        {
            // Only this exception path also shows a red error toast. The other unavailable paths
            // show just the layout. A null response also ends up here, through getStatus throwing.
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            e.getMessage();

            // Falls back to the same unavailable state as the other failure paths, so a failed
            // parse leaves save hidden.
            activity.serviceContainer.setVisibility(View.VISIBLE);
            activity.serviceAvailableLayout.setVisibility(View.GONE);
            activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
            activity.saveButton.setVisibility(View.GONE);

            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
