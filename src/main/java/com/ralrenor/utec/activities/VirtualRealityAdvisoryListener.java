/*
 * Fills VirtualRealityDesignActivity with advisory content from a reply: a thumbnail in
 * houseImage, the video link and the content text, each set only when present. A success reply
 * with no result shows the default error toast, and the loader is dismissed on every path.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class VirtualRealityAdvisoryListener implements NetworkManagerListener {

    public final VirtualRealityDesignActivity activity;

    public VirtualRealityAdvisoryListener(VirtualRealityDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
            // A non-success reply shows no message and only closes the loader.
            if ("success".equals(response.getStatus())) {
                GetAdvisoryServiceInformationResponse advisoryInfoResponse = (GetAdvisoryServiceInformationResponse) response;
                // A result with null data shows nothing, and only a missing result shows the
                // toast.
                if (advisoryInfoResponse.getResult() != null) {
                    if (advisoryInfoResponse.getResult().getData() != null) {
                        // Each helper is called twice, once for the null check and once to use the
                        // value.
                        if (AppHelpers.getAdvisoryThumbnail(advisoryInfoResponse) != null)
                            AppHelpers.loadPicassoPath(AppHelpers.getAdvisoryThumbnail(advisoryInfoResponse), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(this.activity.houseImage, null);
                        if (AppHelpers.getAdvisoryVideoLink(advisoryInfoResponse) != null)
                            this.activity.videoLink = AppHelpers.getAdvisoryVideoLink(advisoryInfoResponse);
                        if (AppHelpers.getAdvisoryContent(advisoryInfoResponse) != null) {
                            String html = AppHelpers.getAdvisoryContent(advisoryInfoResponse);
                            this.activity.contentView.setText(html);
                        }
                    }
                } else {
                    AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        this.activity.loaderView.dismissUtecLoader(this.activity);

        }
}
