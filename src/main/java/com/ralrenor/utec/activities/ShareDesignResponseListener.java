/*
 * Handles the response to sharing a design. On a success status with a result, it shows a success
 * toast and closes the design detail screen. On a success without a result, it shows the default
 * error toast. Any other status falls through without a toast and leaves the screen open.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareServiceResponse;

public final class ShareDesignResponseListener implements NetworkManagerListener
{
    public final MyDesignDetailActivity designDetailActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {

        // A null response throws a NullPointerException here, since nothing in this method catches
        // it.
        if ("success".equals(restResponse.getStatus()))
        {
            final ShareServiceResponse designsResponse = (ShareServiceResponse) restResponse;

            if (designsResponse.getResult() != null)
            {
                // The toast uses the application context, which outlives the activity finished on
                // the next call.
                AndroidDesignHelper.showStatusToast(
                        this.designDetailActivity.getApplicationContext(), this.designDetailActivity.getResources()
                                .getString(R.string.shared_success), AndroidDesignHelper.TYPE_SUCCESS);

                this.designDetailActivity.finish();
            }
            else
            {
                AppHelpers.showMyDesignToast(this.designDetailActivity, R.string.common_default_error_message,
                        this.designDetailActivity.getApplicationContext(), 3);
            }
        }
    }

    public ShareDesignResponseListener(final MyDesignDetailActivity activity)
    {
        this.designDetailActivity = activity;
    }
}
