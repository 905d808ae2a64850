/*
 * Takes the outcome of a partner profile network request and forwards it to
 * PartnerProfileCommunicator's common handler. The activity, partner id and loader view given to
 * the constructor are passed along with it.
 */
package com.ralrenor.utec.activities.partner_view_profile.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class PartnerProfileRefreshListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final String partnerId;
    public final UtecLoaderView loaderView;

    @Override
    public final void onResponse(RestResponse it) {
        // A missing response becomes a fresh empty RestResponse, so handleResponse always receives
        // an object.
        if ((it) == null) {
            it = new RestResponse();
        }

        PartnerProfileCommunicator.Companion.handleResponse(this.activity, this.partnerId, (it), this.loaderView);
    }

    public PartnerProfileRefreshListener(Activity activity, String partnerId, UtecLoaderView loaderView) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.loaderView = loaderView;
    }
}
