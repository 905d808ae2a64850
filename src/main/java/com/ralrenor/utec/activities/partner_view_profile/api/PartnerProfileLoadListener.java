/*
 * Receives the result of a partner profile network call and passes it to
 * PartnerProfileCommunicator's shared response handler. The activity, partner id and loader view
 * captured at construction go along with it.
 */
package com.ralrenor.utec.activities.partner_view_profile.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class PartnerProfileLoadListener implements NetworkManagerListener<String> {
    public final Activity activity;
    public final String partnerId;
    public final UtecLoaderView loaderView;

    @Override
    public final void onResponse(RestResponse it) {
        // A null response is swapped for an empty RestResponse, so the handler is never given
        // null.
        if ((it) == null) {
            it = new RestResponse();
        }

        PartnerProfileCommunicator.Companion.handleResponse(this.activity, this.partnerId, (it), this.loaderView);
    }

    public PartnerProfileLoadListener(Activity activity, String partnerId, UtecLoaderView loaderView) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.loaderView = loaderView;
    }
}
