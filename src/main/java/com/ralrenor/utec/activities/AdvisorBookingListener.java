/*
 * Continues an advisor booking after the booking call returns. On success it takes the new service
 * request id from the reply and sends a second request that saves the order details for that id
 * through the pricing service. The visit total, metric unit and promo code id come from fields of
 * the confirmation activity, and the pincode comes from stored preferences. The loader is shown
 * before the second call and is dismissed here only when building or sending that call throws
 * RestError. On a failed booking it shows the server's error toast, but only when the reply
 * carries an error object.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostBookAdvisorServiceResponse;
import com.ralrenor.utec.utils.AppPreferences;

public final class AdvisorBookingListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public AdvisorBookingListener(final ConsultancyServiceConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        ConsultancyServiceConfirmationActivity activity = this.activity;
        String TAG = ConsultancyServiceConfirmationActivity.TAG;

        if ("success".equals(restResponse.getStatus())) {
            PostBookAdvisorServiceResponse postBookAdvisorServiceResponse = (PostBookAdvisorServiceResponse) restResponse;
            // The id is turned into text and parsed as a long. A value that does not read as a
            // whole number makes Long.parseLong throw NumberFormatException, which this method
            // does not catch.
            long ServiceRequestId = Long.parseLong(String.valueOf(postBookAdvisorServiceResponse.getResult().getServicesRequesteId()));
            String noOfVisitPerMonth = this.activity.totalVisits;
            String noOfSqftorMonth = this.activity.metricUnit;
            String promocodeId = this.activity.promoCodeId;
            NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity.getApplicationContext());
            // The follow-up request is sent only when a network is available. Otherwise nothing is
            // sent and the loader is never shown.
            if (networkHelper.isNetworkAvailable(true)) {
                this.activity.loaderView.showUtecLoader(this.activity);

                SaveOrderDetailsRequest saveOrderDetailsRequest = new SaveOrderDetailsRequest();


                saveOrderDetailsRequest.setServiceRequestId(ServiceRequestId);
                saveOrderDetailsRequest.setPresentServiceReqStage("advisory");
                saveOrderDetailsRequest.setTotalMetric(noOfVisitPerMonth);
                saveOrderDetailsRequest.setMetricUnit(noOfSqftorMonth);
                saveOrderDetailsRequest.setPromoCodeId(promocodeId);
                saveOrderDetailsRequest.setLastCompletedServiceStage("");
                // The pincode is read from preferences on each reply rather than kept on the
                // activity, so it reflects whatever was last stored.
                saveOrderDetailsRequest.setPincode(AppPreferences.getPlotPinCode(this.activity));

                try {
                    PricingServiceCommunicator pricingServiceCommunicator = PricingServiceCommunicator
                            .getOrCreate(this.activity.getApplicationContext());
                    // BookServiceConfirmationListener handles the reply, so the loader shown above stays
                    // up until that reply arrives.
                    pricingServiceCommunicator.saveOrderDetails(saveOrderDetailsRequest, new BookServiceConfirmationListener(this.activity));
                } catch (RestError restError) {
                    restError.toString();
                    // This catch is the only place the loader is dismissed in this listener. When
                    // the request cannot be built or sent, no reply will arrive to close it.
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message),
                            3);
                }

            } else {
                // Without a network the book button is made clickable again, and no order details
                // are saved for the service request that was just created.
                this.activity.bookButton.setClickable(true);
            }

        } else {
            // A failed booking with no error object shows no toast and leaves the book button as
            // it is.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            }
        }
    }

}
