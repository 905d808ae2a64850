/*
 * Processes a check-payment-details response for VRVisitSummaryActivityNew. Service names already
 * paid are appended to the activity's paidServices list, and that list decides the allServicesPaid
 * flag. The flag then hides or shows both the pay-now button and the payment summary. A null or
 * non-success response shows an error toast instead, and the loader is dismissed at the end of
 * every call.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;
import android.view.View;

public final class PaymentDetailsListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public PaymentDetailsListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AppHelpers.showVrVisitShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
        } else {
            CheckPaymentDetailsResponse checkPaymentDetailsResponse = (CheckPaymentDetailsResponse) restResponse;
            if (checkPaymentDetailsResponse.getResult() != null) {
                if (checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid() != null) {
                    // Entries are appended, not replaced, so earlier contents of paidServices stay
                    // and repeated names add to the size.
                    this.activity.paidServices.addAll(checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid());
                    int i = 0;
                    // On each pass, three entries set the flag to true. A 2D_DESIGN entry sets it
                    // to false when 3D_DESIGN is also present, and a VR_VISIT entry sets it to
                    // true when 3D_DESIGN is present. Names are compared ignoring case. For
                    // example, [VR_VISIT, 3D_DESIGN] ends true, [2D_DESIGN, 3D_DESIGN] ends false,
                    // and an empty list keeps the flag's previous value.
                    while (i < this.activity.paidServices.size()) {
                        if (this.activity.paidServices.size() == 3) {
                            this.activity.allServicesPaid = true;
                        } else if (this.activity.paidServices.get(i).toLowerCase().equals("2D_DESIGN".toLowerCase())) {
                            for (int paidIndex = 0; paidIndex < this.activity.paidServices.size(); paidIndex++) {
                                if (this.activity.paidServices.get(paidIndex).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                    this.activity.allServicesPaid = false;
                                }
                            }
                        } else if (this.activity.paidServices.get(i).toLowerCase().equals("VR_VISIT".toLowerCase())) {
                            for (int paidIndex = 0; paidIndex < this.activity.paidServices.size(); paidIndex++) {
                                if (this.activity.paidServices.get(paidIndex).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                    this.activity.allServicesPaid = true;
                                }
                            }
                        }
                        i++;
                    }
                    // This runs only when servicesAlreadyPaid is non-null; otherwise both views
                    // keep their current visibility.
                    if (this.activity.allServicesPaid) {
                        this.activity.payNowButton.setVisibility(View.GONE);
                        this.activity.paymentSummaryView.setVisibility(View.GONE);
                    } else {
                        this.activity.payNowButton.setVisibility(View.VISIBLE);
                        this.activity.paymentSummaryView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
