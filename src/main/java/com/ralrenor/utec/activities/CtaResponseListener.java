/*
 * Receives the customer-call response for ConsultancyServicesMainActivity and fills in its phone
 * number and card text. On a success status with a non-empty CTA value, AppHelpers.getCallCtaValue
 * derives the number, which is stored on the activity and shown, and the card text goes to
 * contentText. A successful response that lacks a result, data or CTA value changes nothing. A
 * null or non-success response shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class CtaResponseListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public CtaResponseListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        String tag = ConsultancyServicesMainActivity.classTag;
        if (networkServiceResponse != null && "success".equals(networkServiceResponse.getStatus())) {
            // A success response of any other type would throw ClassCastException at this cast.
            GetCustomerCallResponse getFaqListResponse = (GetCustomerCallResponse) networkServiceResponse;
            if (getFaqListResponse.getResult() != null && getFaqListResponse.getResult().getData() != null &&

                    !TextUtils.isEmpty(getFaqListResponse.getResult().getData().getCtaValue())) {
                this.activity.phoneNumber = AppHelpers.getCallCtaValue(getFaqListResponse);
                this.activity.customerCarePhoneText.setText(this.activity.phoneNumber);
                String cardText = getFaqListResponse.getResult().getData().getCardText();
                this.activity.contentText.setText(cardText);
            }
        } else {
            AppHelpers.showConsultancyMainToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
