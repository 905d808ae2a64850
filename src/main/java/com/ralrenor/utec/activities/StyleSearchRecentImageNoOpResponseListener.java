/*
 * Receives a network reply for the style search screen and changes no state.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class StyleSearchRecentImageNoOpResponseListener implements NetworkManagerListener
{
    public final StyleSearchImageActivity styleSearchActivity;

    @Override
    public final void onResponse(RestResponse response)
    {
        String tag = StyleSearchImageActivity.TAG;
        // the result of the status check is not used
        "success".equals(response.getStatus());
    }

    public StyleSearchRecentImageNoOpResponseListener(StyleSearchImageActivity styleSearchActivity)
    {
        this.styleSearchActivity = styleSearchActivity;
    }
}
