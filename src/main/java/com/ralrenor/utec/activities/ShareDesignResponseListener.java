package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareServiceResponse;

/**
 * On a successful share with a result, shows a success toast and closes the screen.
 */
public final class ShareDesignResponseListener implements NetworkManagerListener
{
    public final MyDesignDetailActivity designDetailActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {
        final MyDesignDetailActivity activity = this.designDetailActivity;

        // Non-success replies do nothing here, and a null response throws.
        if ("success".equals(restResponse.getStatus()))
        {
            final ShareServiceResponse designsResponse = (ShareServiceResponse) restResponse;

            if (designsResponse.getResult() != null)
            {
                AndroidDesignHelper.showStatusToast(
                        activity.getApplicationContext(), activity.getResources()
                                .getString(R.string.shared_success), AndroidDesignHelper.TYPE_SUCCESS);

                // The screen is closed only after the success toast has been raised.
                activity.finish();
            }
            else
            {
                AppHelpers.showMyDesignToast(activity, R.string.common_default_error_message,
                        activity.getApplicationContext(), 3);
            }
        }
    }

    public ShareDesignResponseListener(final MyDesignDetailActivity activity)
    {
        this.designDetailActivity = activity;
    }
}
