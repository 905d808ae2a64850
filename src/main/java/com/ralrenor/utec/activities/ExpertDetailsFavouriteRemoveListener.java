/*
 * Handles the reply to removing an expert from favourites. Success clears the favourite mark; any
 * other status restores it and opens ErrorReportingActivity with details of the failure, numbered
 * by the activity's count field.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ExpertDetailsFavouriteRemoveListener implements NetworkManagerListener
{
    public final ExpertDetailsActivity activity;
    public ExpertDetailsFavouriteRemoveListener(final ExpertDetailsActivity detailsActivity)
    {
        activity = detailsActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        // The comparison is case-sensitive, so only the exact status "success" counts.
        if ("success".equals(response.getStatus()))
        {
            activity.setFavourite(false);
        }
        else
        {
            // The removal did not happen, so the favourite mark is put back.
            activity.setFavourite(true);

            final Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The value is sent before it is raised: a count of 2 goes out as 2 and the field
            // becomes 3.
            intent.putExtra("errorRetryCount", activity.count);
            activity.count++;
            intent.putExtra("problemEventName", "Favourite Remove Expert");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ExpertDetailsActivity.TAG, ExpertDetailsActivity.class,
                    "faultModuleVersion");

            // Without an exception carrying an error, only the retry count, event name and module
            // extras are sent.
            if ((null != response.getException()) && (null != response.getException().getError()))
            {
                if (null != AppHelpers.getErrorCode(response))
                {
                    // Each check that matches writes faultCode again, so when several match, the
                    // last one checked wins (in the order 500, 400, 404, 503, 504); when none
                    // match, no faultCode is sent.
                    if (AppHelpers.isErrorCodeContaining(response, "500"))
                    {
                        intent.putExtra("faultCode", 500);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "400"))
                    {
                        intent.putExtra("faultCode", 400);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "404"))
                    {
                        intent.putExtra("faultCode", 404);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "503"))
                    {
                        intent.putExtra("faultCode", 503);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "504"))
                    {
                        intent.putExtra("faultCode", 504);
                    }

                    AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
                }
            }

            activity.startActivity(intent);
        }
    }

}
