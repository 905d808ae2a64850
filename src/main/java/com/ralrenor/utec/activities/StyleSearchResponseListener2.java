package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Reads the response status but does nothing with the result.
 */
public final class StyleSearchResponseListener2 implements NetworkManagerListener
{
    public final StyleSearchImageActivity styleSearchActivity;

    @Override
    public final void onResponse(RestResponse response)
    {
        String tag = StyleSearchImageActivity.TAG;
        // the result of the status check is not used
        "success".equals(response.getStatus());
    }

    public StyleSearchResponseListener2(StyleSearchImageActivity styleSearchActivity)
    {
        this.styleSearchActivity = styleSearchActivity;
    }
}
