/*
 * Handles the support-content reply on the login screen by storing the title of the first contact
 * detail as the activity's customer care number.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.SupportContent;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

public final class LoginSupportListener
        implements NetworkManagerListener {

    public final LoginActivity activity;

    public LoginSupportListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Only a non-null success response that has a result is read; otherwise customerCareNumber
        // keeps its previous value.
        if (response != null && "success".equals(response.getStatus())) {
            GetSupportResponse supportResponse = (GetSupportResponse) response;
            if (supportResponse.getResult() != null) {
                // Any exception along the chain, such as an empty contact list, is caught and
                // discarded, which leaves the number unchanged.
                try {
                    this.activity.customerCareNumber = supportResponse.getResult().getData().getContactDetail().get(0).getTitle();
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }
}
