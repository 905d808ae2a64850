package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;
import android.view.View;

/**
 * Decides from the services already paid whether the pay button and the payment summary are shown.
 */
public final class PaymentDetailsListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public PaymentDetailsListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        VRVisitSummaryActivityNew vRVisitSummaryActivityNew = this.activity;
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AppHelpers.showVrVisitShortToast(vRVisitSummaryActivityNew, R.string.common_default_error_message, vRVisitSummaryActivityNew.getApplicationContext());
        } else {
            CheckPaymentDetailsResponse checkPaymentDetailsResponse = (CheckPaymentDetailsResponse) restResponse;
            if (checkPaymentDetailsResponse.getResult() != null) {
                if (checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid() != null) {
                    // addAll appends to any entries already in paidServices.
                    vRVisitSummaryActivityNew.paidServices.addAll(checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid());
                    int i = 0;
                    while (i < vRVisitSummaryActivityNew.paidServices.size()) {
                        // Three paid entries mark everything as paid, whatever the names are.
                        if (vRVisitSummaryActivityNew.paidServices.size() == 3) {
                            vRVisitSummaryActivityNew.allServicesPaid = true;
                        } else if (vRVisitSummaryActivityNew.paidServices.get(i).toLowerCase().equals("2D_DESIGN".toLowerCase())) {
                            for (int i2 = 0; i2 < vRVisitSummaryActivityNew.paidServices.size(); i2++) {
                                if (vRVisitSummaryActivityNew.paidServices.get(i2).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                    vRVisitSummaryActivityNew.allServicesPaid = false;
                                }
                            }
                        } else if (vRVisitSummaryActivityNew.paidServices.get(i).toLowerCase().equals("VR_VISIT".toLowerCase())) {
                            for (int i3 = 0; i3 < vRVisitSummaryActivityNew.paidServices.size(); i3++) {
                                if (vRVisitSummaryActivityNew.paidServices.get(i3).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                    vRVisitSummaryActivityNew.allServicesPaid = true;
                                }
                            }
                        }
                        i++;
                    }
                    if (vRVisitSummaryActivityNew.allServicesPaid) {
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        vRVisitSummaryActivityNew.payNowButton.setVisibility(View.GONE);
                        vRVisitSummaryActivityNew.paymentSummaryView.setVisibility(View.GONE);
                    } else {
                        vRVisitSummaryActivityNew.payNowButton.setVisibility(View.VISIBLE);
                        vRVisitSummaryActivityNew.paymentSummaryView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs on both the error and the success path.
        vRVisitSummaryActivityNew.loaderView.dismissUtecLoader(vRVisitSummaryActivityNew);
    }
}
