/*
 * Handles the additional-payment details reply on the additional payment success screen. After
 * hiding the loader, a "success" reply whose result status equals SUCCESSFUL, in any letter case,
 * has its receipt link downloaded and opened under a name cut from that link. Any other result
 * status does nothing. A non-success status, a null response or result, or any exception during
 * handling shows the default red error toast.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class AdminPaymentResponseListener implements NetworkManagerListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            if (response.getStatus()
                    .equals("success")) {
                GetAdminAdditionalPaymentResponse adminAdditionalPaymentResponse = (GetAdminAdditionalPaymentResponse) response;
                if (adminAdditionalPaymentResponse.getResult()
                        .getStatus()
                        .equalsIgnoreCase("SUCCESSFUL")) {
                    String paymentReceipt = adminAdditionalPaymentResponse.getResult()
                            .getPayment_receipt();
                    // lastIndexOf returns -1 when character 47 is absent, and substring(-1) then
                    // throws into the catch, so such a link ends in the error toast.
                    String fileName = paymentReceipt.substring(paymentReceipt.lastIndexOf(47));
                    PathUtil.downloadAndOpenFile(this.activity, paymentReceipt, fileName, fileName);
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            e.printStackTrace();
        }
    }

    public AdminPaymentResponseListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
