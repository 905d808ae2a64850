/*
 * Handles the service request details response for any activity. It hides the given loader first.
 * On a success status it hands the parsed response to the activity when the activity implements
 * the return interface, and otherwise shows a timed error toast. An error status shows the message
 * carried in the response's exception, and every other case, including a thrown exception, shows
 * the default error message.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class ServiceRequestDetailsListener implements NetworkManagerListener
{
    public final Activity activity;
    public final UtecLoaderView loaderView;

    @Override
    public final void onResponse(RestResponse restResponse)
    {
        // The loader is dismissed before any branching, so it goes away on every outcome,
        // including exceptions.
        loaderView.dismissUtecLoader(activity);
        try
        {
            // The status checks ignore case, so "SUCCESS" or "Error" also match.
            if ((restResponse != null) && "success".equalsIgnoreCase(restResponse.getStatus()))
            {
                // The cast expects a GetSrDetailsResponse; any other type throws and ends in the
                // catch with the default message.
                GetSrDetailsResponse response = ((GetSrDetailsResponse) restResponse);

                // An activity that does not implement the interface cannot receive the result, so
                // it gets the default error toast even on success.
                if(activity instanceof GetServiceRequestCommonClass.ReturnServiceRequestInterface)
                {
                    ((GetServiceRequestCommonClass.ReturnServiceRequestInterface)activity).onServiceRequestReturned(response);
                }
                else
                {
                    AndroidDesignHelper.showTimedErrorToast(activity,
                            activity.getString(R.string.common_default_error_message));
                }
            }
            else if ((restResponse != null) && "error".equalsIgnoreCase(restResponse.getStatus()))
            {
                // If the exception or its error object is missing, this chain throws and the catch
                // shows the default message instead.
                final String displayMessage = restResponse
                        .getException()
                        .getError()
                        .getMessage();

                AndroidDesignHelper.showTimedErrorToast(activity, displayMessage);
            }
            else
            {
                AndroidDesignHelper.showTimedErrorToast(activity,
                        activity.getString(R.string.common_default_error_message));
            }
        }
        catch (final Exception e)
        {
            AndroidDesignHelper.showTimedErrorToast(activity,
                    activity.getString(R.string.common_default_error_message));
        }
    }

    public ServiceRequestDetailsListener(final UtecLoaderView loaderView, final Activity activity) {
        this.loaderView = loaderView;
        this.activity = activity;
    }
}
