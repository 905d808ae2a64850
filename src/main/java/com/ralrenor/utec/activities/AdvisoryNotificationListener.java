/*
 * Handles the server reply for the advisory notification detail screen. A success reply with a
 * result and metadata appends any requested services to the activity's requests list and refreshes
 * its adapter. A reply that is not a success, or has no result or metadata, shows the default
 * error message as a toast. In each of these cases the activity's loader is dismissed at the end,
 * so the loader, the requests list and the adapter must be set up before the request is sent.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.ConsultancyServiceNotificationResponse;

import java.util.Objects;

public final class AdvisoryNotificationListener implements NetworkManagerListener {

    public final NotificationAdvisoryServiceTagInfoDetailActivity notificationAdvisoryActivity;

    public AdvisoryNotificationListener(NotificationAdvisoryServiceTagInfoDetailActivity notificationAdvisoryActivity) {

        this.notificationAdvisoryActivity = notificationAdvisoryActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(this.notificationAdvisoryActivity);


        // The constant is on the left, so a null status goes to the error toast and does not
        // throw.
        if ("success".equals(response.getStatus())) {
            // Precondition: a successful reply to this request is a
            // ConsultancyServiceNotificationResponse.
            ConsultancyServiceNotificationResponse advisoryResponse = (ConsultancyServiceNotificationResponse) response;
            if (null != ((ConsultancyServiceNotificationResponse) response).getResult()
                    && null != ((ConsultancyServiceNotificationResponse) response).getResult().getMetadata()) {

                if (advisoryResponse.getResult().getMetadata().getAdvisoryServiceDetails() != null && advisoryResponse.getResult().getMetadata().getAdvisoryServiceDetails().getServicesRequested() != null) {
                    // addAll appends, so services already in the list stay, and a second identical
                    // reply would list them twice.
                    this.notificationAdvisoryActivity.requests.addAll(advisoryResponse.getResult().getMetadata().getAdvisoryServiceDetails().getServicesRequested());
                }
                // Runs whenever metadata exists, even when no services were appended.
                this.notificationAdvisoryActivity.adapter.notifyDataSetChanged();
            } else
                AndroidDesignHelper.showStatusToast
                        (this.notificationAdvisoryActivity.getApplicationContext(), this.notificationAdvisoryActivity.getResources()
                                .getString(R.string.common_default_error_message), 3);
        } else {
            AndroidDesignHelper.showStatusToast
                    (this.notificationAdvisoryActivity.getApplicationContext(), this.notificationAdvisoryActivity.getResources()
                            .getString(R.string.common_default_error_message), 3);
        }
        // Runs after the success branch and after both error toasts, so the loader does not stay
        // up after a handled reply.
        this.notificationAdvisoryActivity.loaderView.dismissUtecLoader(this.notificationAdvisoryActivity);
    }
}
