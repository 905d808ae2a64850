/*
 * Handles the server reply to an order-details save. It first hides the loader, then passes a
 * successful SaveOrderDetailsResponse to the activity if it implements
 * OrderDetailsCommunicator.SaveOrderDetailsInterface. All other cases show the default error
 * message as a toast.
 */
package com.ralrenor.utec.payment;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class SaveOrderDetailsCallback implements NetworkManagerListener<String> {
    public final Activity activity;
    public final UtecLoaderView loaderView;

    public SaveOrderDetailsCallback(Activity act, UtecLoaderView ul) {
        activity = act;
        loaderView = ul;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Activity activity2 = activity;
        // Runs outside the try, ahead of any branch, so the loader never stays on screen after
        // this reply.
        loaderView.dismissUtecLoader(activity2);
        try {
            // The comparison ignores case; a missing response or a null status skips to the else
            // branch and its status toast.
            if (response != null && StringsKt.equals(response.getStatus(), "success", true)) {
                // A reply of any other subtype throws here, and the exception is caught below and
                // shown as a status toast.
                SaveOrderDetailsResponse resp = (SaveOrderDetailsResponse) response;
                if (activity2 instanceof OrderDetailsCommunicator.SaveOrderDetailsInterface) {
                    ((OrderDetailsCommunicator.SaveOrderDetailsInterface) activity2)
                            .onOrderDetailsSaved(resp);
                } else {
                    // Only reached on success when the activity lacks the save interface, so the
                    // saved result is not delivered.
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
