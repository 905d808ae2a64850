/*
 * Forwards the reply to an article unfavourite request to the activity's handleFavouriteResponse.
 * It passes the index given at construction and true as the third argument; the video listener
 * passes false there.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RainWaterArticleUnfavouriteResponseListener implements NetworkManagerListener
{
    public final int index;
    public final RainWaterHarvestingEntryActivity rainWaterHarvestingActivity;

    @Override
    public final void onResponse(RestResponse response)
    {
        rainWaterHarvestingActivity.handleFavouriteResponse(response, index, true);
    }

    public RainWaterArticleUnfavouriteResponseListener(RainWaterHarvestingEntryActivity rainWaterHarvestingActivity, int index)
    {
        this.rainWaterHarvestingActivity = rainWaterHarvestingActivity;
        this.index = index;
    }
}
