/*
 * Handles the reply to a promocode request for an AllPlansIntroActivity and writes the outcome
 * into its totalCostText view. A success shows the new total and an error shows the server's
 * message. Anything else, including a null reply, shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class PromocodeResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        String logMessage = "Response " + response;
        // Statuses are matched exactly, so a status that differs only in letter case falls through
        // to the toast.
        if (response != null && "success".equals(response.getStatus())) {
            // A success status is taken to mean the reply is a PromocodeDetailResponse.
            PromocodeDetailResponse promocodeResponse = (PromocodeDetailResponse) response;
            if (!AppHelpers.isTotalAmountEmpty(promocodeResponse)) {
                // The amount is appended to the currency-sign string resource, so an amount of 250
                // shows as that sign followed by 250.
                String amount = this.activity.getResources().getString(R.string.doller_sign) + promocodeResponse.getResult().getTotalAmount();
                this.activity.totalCostText.setText(amount);
            }
        } else if (response != null && "error".equals(response.getStatus())) {
            // Each link from exception to message is checked; if any link is null, nothing is
            // shown and the previous text stays on screen.
            if (response.getException() != null && response.getException().getError() != null
                    && response.getException().getError().getMessage() != null) {
                this.activity.totalCostText.setText(response.getException().getError().getMessage());
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public PromocodeResponseListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }
}
