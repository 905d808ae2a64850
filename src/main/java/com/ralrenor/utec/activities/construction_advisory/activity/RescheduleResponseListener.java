/*
 * Handles the reply to the reschedule request. The loader is hidden first on every outcome. A
 * success status closes the calendar sheet, starts MainActivity and finishes the detail screen. A
 * null reply, any other status, or an exception while handling shows the generic timed error
 * toast.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RescheduleResponseListener implements NetworkManagerListener<String> {
    public final ConstructionAdvisoryDetailActivity activity;

    public RescheduleResponseListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                activity.bottomSheetDialog.dismiss();
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                // Finishing after starting MainActivity takes the detail screen off the back
                // stack.
                activity.finish();
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
