/*
 * Forwards each network response to HomePageCommunicator.INSTANCE.handleResponse, together with
 * the activity, request tag and loader view captured at construction.
 */
package com.ralrenor.utec.activities.home_page.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class ActivityResponseListener implements NetworkManagerListener<String> {


    public final Activity activity;
    public final String requestTag;
    public final UtecLoaderView loaderView;

    public ActivityResponseListener(Activity activity, String requestTag, UtecLoaderView loaderView) {
        this.activity = activity;
        this.requestTag = requestTag;
        this.loaderView = loaderView;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A null response is replaced with an empty RestResponse, so handleResponse is never
        // handed null from this listener.
        HomePageCommunicator.INSTANCE.handleResponse(activity, requestTag, response==null?new RestResponse():response, loaderView);
    }
}
