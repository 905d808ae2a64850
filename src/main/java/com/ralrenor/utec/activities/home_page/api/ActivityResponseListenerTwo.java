/*
 * Passes each network response, with the activity, request tag and loader view fixed at
 * construction, to HomePageCommunicator.INSTANCE.handleResponse, exactly as
 * ActivityResponseListener does.
 */
package com.ralrenor.utec.activities.home_page.api;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class ActivityResponseListenerTwo implements NetworkManagerListener<String> {


    public final Activity activity;
    public final String requestTag;
    public final UtecLoaderView loaderView;

    public ActivityResponseListenerTwo(Activity activity, String requestTag, UtecLoaderView loaderView) {
        this.activity = activity;
        this.requestTag = requestTag;
        this.loaderView = loaderView;
    }

    @Override
    public void onResponse(RestResponse response) {
        // If the response is null, an empty RestResponse is substituted, so handleResponse always
        // receives an object here.
        HomePageCommunicator.INSTANCE.handleResponse(activity, requestTag, response==null?new RestResponse():response, loaderView);
    }
}
