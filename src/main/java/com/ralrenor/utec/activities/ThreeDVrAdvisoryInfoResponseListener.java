/*
 * Handles the reply to the advisory information request of DesignExperienceThreeDVrActivity: the
 * loader is dismissed first, then a successful reply with data fills the screen. The thumbnail is
 * loaded into houseImage with Picasso, the video link is kept in the activity's videoLink field
 * and the content is shown in contentText. Each piece is applied only when its AppHelpers getter
 * returns non-null, so a missing piece leaves that part of the screen as it was.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class ThreeDVrAdvisoryInfoResponseListener implements NetworkManagerListener {
    public final DesignExperienceThreeDVrActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before any status check, so the loader goes away whatever the reply holds.
        this.activity.loaderView.dismissUtecLoader(this.activity);

        if ("success".equals(response.getStatus())) {
            // The cast relies on the reply to this request being a
            // GetAdvisoryServiceInformationResponse.
            GetAdvisoryServiceInformationResponse advisoryResponse = (GetAdvisoryServiceInformationResponse) response;
            if (advisoryResponse.getResult() != null) {
                if (advisoryResponse.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryThumbnail(advisoryResponse) != null) {
                        String imageUrl = AppHelpers.getAdvisoryThumbnail(advisoryResponse);
                        com.squareup.picasso.RequestCreator request = Picasso.get().load(imageUrl);
                        // The small progress animation shows while the image downloads.
                        request.placeholder(R.drawable.progress_animation_small);
                        request.error(R.drawable.no_image_placeholder);
                        request.error(R.drawable.house_map);
                        request.into(this.activity.houseImage, null);
                    }

                    if (AppHelpers.getAdvisoryVideoLink(advisoryResponse) != null) {
                        this.activity.videoLink = AppHelpers.getAdvisoryVideoLink(advisoryResponse);
                    }

                    if (AppHelpers.getAdvisoryContent(advisoryResponse) != null) {
                        String content = AppHelpers.getAdvisoryContent(advisoryResponse);
                        this.activity.contentText.setText(content);
                    }
                }
            } else {
                // Only a successful reply without a result shows this toast; a non-success status
                // shows nothing, and a result with null data changes nothing.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }

    public ThreeDVrAdvisoryInfoResponseListener(DesignExperienceThreeDVrActivity activity) {
        this.activity = activity;
    }
}
