/*
 * Handles the plot-address reply for CustomiseTwoDCollectDataActivity. It dismisses the loader,
 * fills the activity's address and plot fields from the result, and then sets the visibility of
 * the residential-update and info layouts from the activity's residential address strings. A
 * non-success status, or any exception, shows the no-internet message instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class PlotAddressResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;
    /**
     * When true, the address display is refreshed with 0 before the status is checked, whatever
     * that status is.
     */
    public final boolean showLoader;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The loader is dismissed first, so it closes on every path, including success.
            activity.loaderView.dismissUtecLoader(activity);
            if (showLoader) {
                activity.refreshAddressDisplay(0);
            }
            if ("success".equals(response.getStatus())) {
                // The cast relies on a success reply for this call having the
                // GetPlotAddressResponse type; any other type throws into the outer catch.
                GetPlotAddressResponse plotAddressResponse = (GetPlotAddressResponse) response;
                try {
                    // The result is touched before anything changes, so a null result throws here
                    // and goes to the inner catch, which leaves the activity's address untouched.
                    plotAddressResponse.getResult().toString();
                    activity.address = new Address();
                    // The converted result replaces the blank Address assigned on the line before.
                    activity.address = Converters.plotAddressToAddress(plotAddressResponse.getResult());
                    activity.populatePlotFields();
                    // With no complete address but a residential one, the update layout shows that
                    // residential text and the info layout is hidden.
                    if (TextUtils.isEmpty(activity.residentialCompleteAddress) && !TextUtils.isEmpty(activity.residentialAddress)) {
                        activity.residentialPlotUpdateLayout.setVisibility(View.VISIBLE);
                        activity.residentialAddressDemo.setText(activity.residentialAddress);
                        activity.infoLayout.setVisibility(View.GONE);
                    } else {
                        activity.residentialPlotUpdateLayout.setVisibility(View.GONE);
                        // When both strings are empty, info stays hidden. Otherwise it is shown
                        // only while the plot-address layout is visible, and left unchanged when
                        // that layout is not visible.
                        if (TextUtils.isEmpty(activity.residentialCompleteAddress) && TextUtils.isEmpty(activity.residentialAddress)) {
                            activity.infoLayout.setVisibility(View.GONE);
                        } else if (activity.showPlotAddressLayout.getVisibility() == View.VISIBLE) {
                            activity.infoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_no_internet_message));
                }
            } else {
                // A non-success status changes no fields; it only dismisses the loader and shows
                // the message.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_no_internet_message));
            }
        } catch (Exception e) {
            // Any other failure, such as a null response, dismisses the loader and shows the
            // no-internet message.
            activity.loaderView.dismissUtecLoader(activity);
            e.toString();
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_no_internet_message));
        }
    }

    public PlotAddressResponseListener(CustomiseTwoDCollectDataActivity activity, boolean showLoader) {
        this.activity = activity;
        this.showLoader = showLoader;

    }
}
