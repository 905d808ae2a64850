/*
 * Handles the reply sent after the rating dialog is shown. It dismisses the main screen's loader
 * and, on a success status compared without case, clears the activity's shouldShowRating flag. Any
 * exception, including one from a null status, shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RatingDialogShownResponseListener implements NetworkManagerListener {

    public final MainActivity activity;

    public RatingDialogShownResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // binding is read statically from MainActivity, so it must be set before this reply
            // arrives, or the catch below shows the error toast.
            MainActivity.binding.utecLoaderView.dismissUtecLoader(activity);
            if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
                try {
                    activity.shouldShowRating = false;
                } catch (Exception e) {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            e.toString(), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } catch (Exception e) {
            AppHelpers.showMainToast(activity,
                    R.string.common_default_error_message,
                    activity.getApplicationContext(),
                    3);
        }
    }
}
