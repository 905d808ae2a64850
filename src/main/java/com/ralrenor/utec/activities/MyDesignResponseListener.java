/*
 * For any response on the design detail screen, dismisses the activity's loader. Nothing else acts
 * on the response's status or content.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class MyDesignResponseListener implements NetworkManagerListener {

    public final MyDesignDetailActivity activity;

    public MyDesignResponseListener(MyDesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + response;
    }
}
