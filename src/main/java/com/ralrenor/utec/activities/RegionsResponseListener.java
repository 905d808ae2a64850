/*
 * Handles the available-regions reply for AvailabilityActivity. On success with districts present,
 * it appends them to the activity's location list, builds spinner items and a new adapter, and
 * attaches the item-selection and spinner-event listeners. A null reply, a non-success status, a
 * missing result or missing districts, and any exception each dismiss the loader and show the
 * default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.LocationCustomSpinnerAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.AvailableRegionsResponse;

public final class RegionsResponseListener implements NetworkManagerListener {
    public final AvailabilityActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if (response != null) {
                if ("success".equals(response.getStatus())) {
                    AvailableRegionsResponse availableRegionsResponse =
                            (AvailableRegionsResponse) response;
                    // Both the result and its districts must be non-null; an empty district list
                    // still passes and leads to an empty spinner.
                    if (availableRegionsResponse.getResult() != null &&
                            availableRegionsResponse.getResult().getDistricts() != null) {

                        // The loader is dismissed before the spinner is built, so it closes even
                        // if a later step throws into the catch.
                        activity.loaderView.dismissUtecLoader(activity);
                        // addAll appends, so any entries already in locationList remain.
                        activity.locationList.addAll(availableRegionsResponse.getResult
                                ().getDistricts());

                        // The loop covers the whole locationList, not just the newly added
                        // districts, and appends to spinnerItems without clearing it first.
                        for (int i = 0; i < activity.locationList.size(); i++) {
                            // The same district string is used for both of the first two
                            // SpinnerObject arguments, with false as the third.
                            activity.spinnerItems.add(new SpinnerObject(activity
                                    .locationList.get(i), activity.locationList.get(i), false));
                        }

                        // A new adapter is created on each successful reply, and it is bound to
                        // the activity's spinnerItems list.
                        activity.locationAdapter = new LocationCustomSpinnerAdapter(activity,
                                activity.spinnerItems, false, 0);

                        activity.locationSpinner.setAdapter(activity.locationAdapter);

                        // The listeners are attached after the adapter, each holding the same
                        // activity.
                        activity.locationSpinner.setOnItemSelectedListener(new AvailabilitySpinnerListener
                                (activity));

                        AvailabilitySpinnerEventsListener spinnerEventsListener =
                                new AvailabilitySpinnerEventsListener(activity);
                        activity.locationSpinner.setSpinnerEventsListener(spinnerEventsListener);
                    } else {
                        // Reached when the result or its districts are null.
                        activity.loaderView.dismissUtecLoader(activity);
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getApplicationContext().getResources().getString(R
                                        .string.common_default_error_message),
                                3);
                    }
                } else {
                    // Reached when the status is anything other than "success".
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getApplicationContext().getResources().getString(R
                                    .string.common_default_error_message),
                            3);
                }
            } else {
                // Reached only for a null reply.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getApplicationContext().getResources().getString(R
                                .string.common_default_error_message),
                        3);
            }
        } catch (Exception e) {
            // Any exception still dismisses the loader so the screen is not left blocked; the
            // default error message is shown.
            activity.loaderView.dismissUtecLoader(activity);
            e.getMessage();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getApplicationContext().getResources().getString(R
                            .string.common_default_error_message),
                    3);

        }
    }

    public RegionsResponseListener(AvailabilityActivity activity) {
        this.activity = activity;
    }
}
