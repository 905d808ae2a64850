/*
 * Fills the customer care card on the layout plan info screen: a successful reply with a non-empty
 * call-to-action value sets the stored phone number, its displayed text and the card text, and a
 * failed reply shows the default error.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class LayoutPlanCustomerCallResponseListener implements NetworkManagerListener {

    public final GetLayoutPlanInfoActivity activity;

    public LayoutPlanCustomerCallResponseListener(GetLayoutPlanInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int zeroValue = GetLayoutPlanInfoActivity.zeroValue;

        if ("success".equals(response.getStatus())) {
            GetCustomerCallResponse customerCallResponse = (GetCustomerCallResponse) response;
            // Each level is checked, so a success with no result, no data or an empty value leaves
            // the card and phoneNumber as they were, without any toast.
            if(customerCallResponse.getResult() != null && customerCallResponse.getResult().getData() != null && !TextUtils.isEmpty(customerCallResponse.getResult().getData().getCtaValue())){
                activity.phoneNumber = AppHelpers.getCallCtaValue(customerCallResponse);
                // The text view shows the stored phoneNumber, so the two match after this call.
                activity.customerCarePhoneText.setText(activity.phoneNumber);
                activity.contentText.setText(customerCallResponse.getResult().getData().getCardText());
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
