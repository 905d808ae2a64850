/*
 * Fills the IdeaToTwoDActivity screen from an advisory-information reply. The loader is dismissed
 * first. Then the thumbnail, video link and content are taken out through AppHelpers and placed in
 * houseImage, videoLink and contentTextView. Each piece is applied only when its getter returns
 * non-null, so a missing piece leaves what was there before. A success reply with no result shows
 * an error toast, and a non-success status shows nothing.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class IdeaToTwoDResponseListener implements NetworkManagerListener
{
    public final IdeaToTwoDActivity activity;

    public IdeaToTwoDResponseListener(final IdeaToTwoDActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        String status;
        // The loader is dismissed before the status is checked, so it also closes on failure.
        // Because getStatus is called on response, response must not be null.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        status = response.getStatus();
        if("success".equals(status))
        {
            String content;
            String videoUrl;
            GetAdvisoryServiceInformationResponse serviceResponse = (GetAdvisoryServiceInformationResponse)response;
            if(serviceResponse.getResult() != null)
            {
                if(serviceResponse.getResult().getData() != null)
                {
                    if(AppHelpers.getAdvisoryThumbnail(serviceResponse) != null)
                    {
                        String imageUrl = AppHelpers.getAdvisoryThumbnail(serviceResponse);
                        // A non-empty URL is loaded with the small progress animation and the
                        // placeholder drawable. An empty URL gets the placeholder drawable in both
                        // positions.
                        if((imageUrl != null) && (imageUrl.isEmpty() == false))
                        {
                            AppHelpers.loadPicassoPath(imageUrl, R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(
                                    this.activity.houseImage, null);
                        } else
                        {

                            AppHelpers.loadPicassoPath(imageUrl, R.drawable.no_image_placeholder, R.drawable.no_image_placeholder).into(
                                    this.activity.houseImage, null);
                        }
                    }
                    if(AppHelpers.getAdvisoryVideoLink(serviceResponse) != null)
                    {
                        videoUrl = AppHelpers.getAdvisoryVideoLink(serviceResponse);
                        // The link is only stored here, not played. A null link keeps any earlier
                        // value of videoLink.
                        this.activity.videoLink = videoUrl;
                    }

                    if(AppHelpers.getAdvisoryContent(serviceResponse) != null)
                    {
                        content = AppHelpers.getAdvisoryContent(serviceResponse);
                        this.activity.contentTextView.setText(content);
                    }
                }

            } else
            {
                // Only a success reply without a result reaches this toast. A success reply that
                // has a result but null data shows nothing.
                AndroidDesignHelper.showStatusToast(
                        this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                return;
            }
        }
    }
}
