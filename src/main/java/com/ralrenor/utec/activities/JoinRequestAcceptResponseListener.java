/*
 * Handles the reply to accepting a join request for TeamSettingsActivity. On success it reloads
 * the member list, and either outcome closes the activity's loader.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class JoinRequestAcceptResponseListener implements NetworkManagerListener
{
    public final TeamSettingsActivity activity;
    
    public JoinRequestAcceptResponseListener(TeamSettingsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(RestResponse response)
    {
        if ("success".equals(response.getStatus()))
        {
            activity.loadMembers();
            activity.loaderView.dismissUtecLoader(activity);
        }
        else
        {
            // A failed accept only closes the loader: no toast is shown and the member list is not
            // reloaded.
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
