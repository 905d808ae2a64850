/*
 * Fills the plans home screen's video list from a video assist search response. On a success
 * status with a result and data, it walks the items, keeps those with a resource path, video link
 * and thumbnail, adds at most the first five of them to the activity's list and refreshes its
 * adapter. A missing result or data, or a non-success status, shows the default error toast
 * instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;

public final class PlansVideoAssistListener implements NetworkManagerListener
{
    public final PlansHomeActivity plansHomeActivity;

    @Override
    public final void onResponse(final RestResponse restResponse)
    {

        // There is no try block here, so a null response throws a NullPointerException out of this
        // method.
        if ("success".equals((restResponse.getStatus())))
        {
            // The cast expects a GetVideoAssistSearchResponse; any other response type throws
            // ClassCastException.
            final GetVideoAssistSearchResponse resultResponse = (GetVideoAssistSearchResponse) restResponse;

            // null check on result object
            if ((resultResponse.getResult() != null) && (resultResponse.getResult().getData() != null))
            {
                // get iterator over the video assist data
                final Iterator viewableItemListIterator = AppHelpers.getVideoAssistIterator(resultResponse);

                int videoCount = 0;

                while (viewableItemListIterator.hasNext())
                {
                    // Each element is cast to VideoAssistData, so every element the iterator
                    // yields must be of that type.
                    final VideoAssistData viewableItem = (VideoAssistData) viewableItemListIterator.next();

                    // path, link and thumbnail are mandatory
                    if (!TextUtils.isEmpty(viewableItem.getResourcePath())
                            && !TextUtils.isEmpty(viewableItem.getVideoLink())
                            && (!TextUtils.isEmpty(viewableItem.getVideoThumbnail())))
                    {
                        // increment video counter but only add videos less-than or equal to 5 to collection
                        videoCount++;
                        // Only complete items are counted, so eight complete items give counts 1
                        // to 8 and just the first five are added; the loop still runs to the end.
                        if (videoCount <= 5)
                        {
                            this.plansHomeActivity.videos.add(viewableItem);
                        }
                    }
                }

                // The adapter is refreshed even if no item qualified.
                this.plansHomeActivity.videoHomeAdapter.notifyDataSetChanged();
            }
            else
            {
                AppHelpers.showPlansHomeToast(this.plansHomeActivity, R.string.common_default_error_message, this.plansHomeActivity, 3);
            }
        }
        else
        {
            AppHelpers.showPlansHomeToast(this.plansHomeActivity, R.string.common_default_error_message, this.plansHomeActivity, 3);
        }
    }

    public PlansVideoAssistListener(final PlansHomeActivity activity)
    {
        this.plansHomeActivity = activity;
    }
}
