/*
 * Handles the reply to a user service-statistics request by hiding the loader and passing a
 * successful GetUserServiceStatisticsResponse to an activity that implements
 * OrderDetailsCommunicator.GetServiceStatisticsInterface. Failed, null or unexpected replies, and
 * activities without that interface, produce an error toast with the default message.
 */
package com.ralrenor.utec.payment;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class ServiceStatisticsCallback implements NetworkManagerListener<String> {

    public final Activity activity;
    public final UtecLoaderView loaderView;

    public ServiceStatisticsCallback(Activity act, UtecLoaderView ul) {
        activity = act;
        loaderView = ul;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Activity activity2 = activity;
        // Hidden first and outside the try, so every path below, including a caught exception,
        // runs with the loader gone.
        loaderView.dismissUtecLoader(activity2);
        try {
            // "success" is matched without regard to case; a null response or null status counts
            // as a failure.
            if (response != null && StringsKt.equals(response.getStatus(), "success", true)) {
                // If the reply is not this subtype, the cast throws and the catch shows the status
                // toast.
                GetUserServiceStatisticsResponse resp = (GetUserServiceStatisticsResponse) response;
                if (activity2 instanceof OrderDetailsCommunicator.GetServiceStatisticsInterface) {
                    ((OrderDetailsCommunicator.GetServiceStatisticsInterface) activity2)
                            .onServiceStatisticsFetched(resp);
                } else {
                    // Success reached an activity without the statistics interface, so the user
                    // sees the timed error toast instead.
                    AndroidDesignHelper.showTimedErrorToast(
                            activity2, activity2.getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showStatusToast(
                        activity2, activity2.getResources().getString(R.string.common_default_error_message),
                        3
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(
                    activity2, activity2.getResources().getString(R.string.common_default_error_message),
                    3
            );
        }
    }
}
