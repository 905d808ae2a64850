/*
 * Network callback for the notification screen. Whatever arrives, including a null or failed
 * response, it leaves the activity unchanged and shows nothing.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class NotificationResponseListener implements NetworkManagerListener {
    public final NotificationUIActivity activity;
    public NotificationResponseListener(NotificationUIActivity notificationUIActivity) {
        this.activity = notificationUIActivity;
    }

    // The response is not used.
    @Override
    public final void onResponse(RestResponse restResponse) {
        NotificationUIActivity notificationUIActivity = this.activity;
        String tag = NotificationUIActivity.TAG;
    }
}
