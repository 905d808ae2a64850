/*
 * Handles the server reply to a consultancy booking request. If the status is success and the
 * result message is exactly Valid, it reads the booking details kept in static fields of
 * ConsultancyPackageServicesActivity. It passes them as extras to the confirmation screen and then
 * closes the booking screen. If the status is not success and the reply carries an error, it shows
 * an error toast. Any other reply changes nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostBookAdvisorServiceResponse;

import java.util.ArrayList;

public final class ConsultancyBookingResponseListener implements NetworkManagerListener {
    public final ConsultancyPackageServicesActivity consultancyPackageServicesActivity;

    public ConsultancyBookingResponseListener(ConsultancyPackageServicesActivity consultancyPackageServicesActivity) {
        this.consultancyPackageServicesActivity = consultancyPackageServicesActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = ConsultancyPackageServicesActivity.TAG;
        // The status check is case-sensitive. The cast below assumes that a success reply is a
        // PostBookAdvisorServiceResponse.
        if ("success".equals(restResponse.getStatus())) {
            PostBookAdvisorServiceResponse postBookAdvisorServiceResponse = (PostBookAdvisorServiceResponse) restResponse;
            String message = postBookAdvisorServiceResponse.getResult().getMessage();
            // String.valueOf turns a null message into the text null, so a missing message fails
            // the check instead of throwing.
            if (String.valueOf(message).equals("Valid")) {
                Intent intent = new Intent(this.consultancyPackageServicesActivity, ConsultancyServiceConfirmationActivity.class);
                intent.putExtra("totalAmount", ConsultancyPackageServicesActivity.totalAmount);
                intent.putExtra("totalVisit", ConsultancyPackageServicesActivity.selectedCount);
                intent.putExtra("location", ConsultancyPackageServicesActivity.addressText.getText().toString());
                intent.putExtra("service_date", ConsultancyPackageServicesActivity.selectedDate);
                intent.putExtra("service_time", ConsultancyPackageServicesActivity.selectedTime);
                // The request id extra is present but holds null.
                intent.putExtra("service_requestId", (String) null);
                intent.putStringArrayListExtra("List", (ArrayList) ConsultancyPackageServicesActivity.selectedStageNames);
                this.consultancyPackageServicesActivity.startActivity(intent);
                // Calling finish after startActivity removes the booking screen from the back
                // stack, so Back from the confirmation screen does not return to it.
                this.consultancyPackageServicesActivity.finish();
            }
        } else if (restResponse.getException() != null && restResponse.getException().getError() != null) {
            AppHelpers.showRestErrorToast(restResponse, this.consultancyPackageServicesActivity.getApplicationContext(), 3);
        }
    }
}
