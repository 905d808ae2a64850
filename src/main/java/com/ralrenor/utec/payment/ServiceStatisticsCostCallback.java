/*
 * Handles the reply to a service-statistics cost request. It reads the same
 * GetUserServiceStatisticsResponse type as ServiceStatisticsCallback but delivers it through
 * OrderDetailsCommunicator.GetServiceStatisticsCostInterface instead. The loader is hidden first,
 * and any failure, missing interface or thrown exception shows the default error message as a
 * toast.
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

public final class ServiceStatisticsCostCallback implements NetworkManagerListener<String> {

    public final Activity activity;
    public final UtecLoaderView loaderView;

    public ServiceStatisticsCostCallback(Activity act, UtecLoaderView ul) {
        activity = act;
        loaderView = ul;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Activity activity2 = activity;
        // Dismissed before the try so that no outcome below leaves the loader showing.
        loaderView.dismissUtecLoader(activity2);
        try {
            // Case is ignored when comparing the status; a null response or status falls to the
            // status toast in the else branch.
            if (response != null && StringsKt.equals(response.getStatus(), "success", true)) {
                // A reply of a different subtype throws on this cast, which the catch turns into a
                // status toast.
                GetUserServiceStatisticsResponse resp = (GetUserServiceStatisticsResponse) response;
                if (activity2 instanceof OrderDetailsCommunicator.GetServiceStatisticsCostInterface) {
                    ((OrderDetailsCommunicator.GetServiceStatisticsCostInterface) activity2)
                            .onServiceStatisticsCostFetched(resp);
                } else {
                    // The reply succeeded but the activity cannot receive cost results, so only
                    // the timed error toast appears.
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
