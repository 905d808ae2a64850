/*
 * Shows the payable amount from a promo code detail reply in the activity's total cost text. A
 * success reply writes the dollar sign resource followed by the amount payable, unless AppHelpers
 * reports the total amount as empty. An error reply writes the server's error message there
 * instead, when it carries one. Anything else, including a null reply, shows the default error
 * toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class PromocodePayableAmountResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public PromocodePayableAmountResponseListener(AllPlansIntroActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String responseLog = "Response " + restResponse;
        // Both status checks are case-sensitive, so a status of "Success" falls through to the
        // toast branch.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PromocodeDetailResponse promocodeResponse = (PromocodeDetailResponse) restResponse;
            if (!AppHelpers.isTotalAmountEmpty(promocodeResponse)) {
                String amount = this.activity.getResources().getString(R.string.doller_sign)
                        + promocodeResponse.getResult().getAmountPayable();
                this.activity.totalCostText.setText(amount);
            }
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // Each step of the exception chain is checked, so an error reply without a message
            // leaves the text as it was.
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && restResponse.getException().getError().getMessage() != null) {
                this.activity.totalCostText.setText(restResponse.getException().getError().getMessage());
            }
        } else {
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
