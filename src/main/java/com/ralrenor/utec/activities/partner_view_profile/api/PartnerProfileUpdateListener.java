/*
 * Gets the reply to a partner profile network call and hands it to PartnerProfileCommunicator's
 * shared handleResponse. The activity, partner id and loader view supplied at construction are
 * passed along.
 */
package com.ralrenor.utec.activities.partner_view_profile.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class PartnerProfileUpdateListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final String partnerId;
    public final UtecLoaderView loaderView;


    @Override
    public final void onResponse(RestResponse it) {
        // A null reply is replaced by a new empty RestResponse before handling, so handleResponse
        // is not passed null.
        if ((it) == null) {
            it = new RestResponse();
        }

        PartnerProfileCommunicator.Companion.handleResponse(this.activity, this.partnerId, (it), this.loaderView);
    }

    public PartnerProfileUpdateListener(Activity activity, String partnerId, UtecLoaderView loaderView) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.loaderView = loaderView;
    }
}
