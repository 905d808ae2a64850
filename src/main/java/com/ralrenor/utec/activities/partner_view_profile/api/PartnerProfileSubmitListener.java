/*
 * Accepts the response of a partner profile network call and routes it into
 * PartnerProfileCommunicator's shared handler. The activity, partner id and loader view fixed at
 * construction are passed with it.
 */
package com.ralrenor.utec.activities.partner_view_profile.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class PartnerProfileSubmitListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final String partnerId;
    public final UtecLoaderView loaderView;


    @Override
    public final void onResponse(RestResponse it) {
        // When the response is null, an empty RestResponse is substituted so the handler never
        // sees null.
        if ((it) == null) {
            it = new RestResponse();
        }

        PartnerProfileCommunicator.Companion.handleResponse(this.activity, this.partnerId, (it), this.loaderView);
    }

    public PartnerProfileSubmitListener(Activity activity, String partnerId, UtecLoaderView loaderView) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.loaderView = loaderView;
    }
}
