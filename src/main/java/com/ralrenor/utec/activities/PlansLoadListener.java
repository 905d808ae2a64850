/*
 * Handles the reply that loads another batch of house plans for the plans intro screen. On a
 * case-insensitive "success", the reply's response list is converted to house plans together with
 * the payload's base path. The result is added to the activity's list, and the adapter is
 * refreshed. A non-success status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.utils.Converters;

/**
 * Appends the fetched plans to the existing list. Any exception, including a null payload, shows
 * the default error message.
 */
public final class PlansLoadListener implements NetworkManagerListener
{
    public final AllPlansIntroActivity activity;

    public PlansLoadListener(AllPlansIntroActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response)
    {
        try
        {
            if ("success".equalsIgnoreCase(response.getStatus()))
            {
                // The cast relies on a success reply being a PlansResponse.
                PlansResponse getPlansResponse = (PlansResponse) response;

                // housePlans must already exist here, because addAll runs on it before the check
                // below. The converter receives the raw list and the base path that goes with it.
                this.activity.housePlans.addAll(Converters.toHousePlanList(getPlansResponse.getPayload()
                                                                                      .getResponse(),
                                                                      getPlansResponse.getPayload()
                                                                                      .getS3BasePath()));

                // The refresh is skipped only when the list is still empty after the add, for
                // example an empty batch added to an empty list.
                if (this.activity.housePlans != null
                    && this.activity.housePlans.size() > 0)
                {
                    this.activity.housePlansAdapter.notifyDataSetChanged();
                }
            }
            else
            {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                    this.activity.getResources()
                                                            .getString(R.string.common_default_error_message),
                                                    3);
            }
        }
        catch (Exception e)
        {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                this.activity.getResources()
                                                        .getString(R.string.common_default_error_message),
                                                3);
        }
    }
}
