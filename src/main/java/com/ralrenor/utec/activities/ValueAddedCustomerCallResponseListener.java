/*
 * Handles the reply to the customer call request of ValueAddedInfoActivity. On a "success" status,
 * the reply is cast to GetCustomerCallResponse. When its result holds a non-empty CTA value, the
 * number from AppHelpers.getCallCtaValue is stored on the activity and shown with the card text.
 * Any other status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class ValueAddedCustomerCallResponseListener implements NetworkManagerListener {
    public final ValueAddedInfoActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
            // Every link of the chain is checked, so a missing result or data, or an empty CTA
            // value, leaves the screen as it was and shows no toast.
            if (callResponse.getResult() != null && callResponse.getResult().getData() != null && !TextUtils.isEmpty(callResponse.getResult().getData().getCtaValue())) {
                // The chained assignment gives phoneNumber and the shown text the same value.
                String ctaValue = this.activity.phoneNumber = AppHelpers.getCallCtaValue(callResponse);

                this.activity.customerCarePhoneText.setText(ctaValue);
                this.activity.contentText.setText(callResponse.getResult().getData().getCardText());
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

    }

    public ValueAddedCustomerCallResponseListener(ValueAddedInfoActivity activity) {
        this.activity = activity;
    }
}
