/*
 * Stores the call number that comes back in a customer-call reply. The number is written to the
 * activity's phoneNumber only when the status is "success" and both the result and its call CTA
 * value are non-null. In every other case phoneNumber keeps whatever value it held before.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class FinancialServicesCustomerCallResponseListener implements NetworkManagerListener {

    public final FinancialServicesActivity activity;

    public FinancialServicesCustomerCallResponseListener(FinancialServicesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onResponse(final RestResponse response) {
        String responseText = "RES___" + response;
        if ("success".equals(response.getStatus())) {
            GetCustomerCallResponse callResponse = (GetCustomerCallResponse) response;
            // getCallCtaValue is called twice; the stored value comes from the second call.
            if (callResponse.getResult() != null && AppHelpers.getCallCtaValue(callResponse) != null) {
                activity.phoneNumber = AppHelpers.getCallCtaValue(callResponse);
            }
        }
    }
}
