/*
 * Handles the image search response for ContentSearchActivity. On a success status with a non-null
 * result, it appends the returned images to recentImages and refreshes recentImageAdapter. Other
 * statuses and null results change nothing.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetImageSearchResponse;

public final class ImageSearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;

    public ImageSearchResponseListener(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }

    @Override
    public final void onResponse(RestResponse baseResponse) {
        String tag = ContentSearchActivity.TAG;
        try {
            String status = baseResponse.getStatus();
            if ("success".equals(status)) {
                GetImageSearchResponse getImageSearchResponse = (GetImageSearchResponse) baseResponse;
                if (getImageSearchResponse.getResult() != null) {
                    // Results are added after the existing entries, so repeated responses
                    // accumulate.
                    this.activity.recentImages.addAll(getImageSearchResponse.getResult());
                    this.activity.recentImageAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
