/*
 * Handles the server reply to an order-details fetch by hiding the loader, then passing a
 * successful GetOrderDetailsResponse to the activity when it implements
 * OrderDetailsCommunicator.GetOrderDetailsInterface. Every other outcome ends in a toast built
 * from the default error message string.
 */
package com.ralrenor.utec.payment;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class OrderDetailsCallback implements NetworkManagerListener<String> {

    public final Activity activity;
    public final UtecLoaderView loaderView;

    public OrderDetailsCallback(Activity act, UtecLoaderView ul) {
        activity = act;
        loaderView = ul;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Activity activity2 = activity;
        // Called before the try block, so the loader is hidden whether the reply succeeds, fails
        // or throws.
        loaderView.dismissUtecLoader(activity2);
        try {
            // The status is matched against "success" ignoring case, so "SUCCESS" also passes; a
            // null response or null status goes to the status toast.
            if (response != null && StringsKt.equals(response.getStatus(), "success", true)) {
                // A reply of another RestResponse subtype makes this cast throw, and the catch
                // block then shows the status toast.
                GetOrderDetailsResponse resp = (GetOrderDetailsResponse) response;
                if (activity2 instanceof OrderDetailsCommunicator.GetOrderDetailsInterface) {
                    ((OrderDetailsCommunicator.GetOrderDetailsInterface) activity2)
                            .onOrderDetailsFetched(resp);
                } else {
                    // The call succeeded but the activity cannot take the result, so the timed
                    // error toast is used instead.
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
