/*
 * Fills the 3D/VR design screen from an advisory service response. The thumbnail is loaded into
 * the house image with Picasso, the video link is stored on the activity and the content text is
 * shown. Each part is applied only when its AppHelpers getter returns non-null, so a response
 * missing one part still fills the others. The loader is dismissed on every path, including
 * non-success statuses, which skip all other work.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class MyDesignThreeDVrResponseListener implements NetworkManagerListener {

    public final MyDesignThreeDVrActivity activity;

    public MyDesignThreeDVrResponseListener(final MyDesignThreeDVrActivity argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) restResponse;
            // A success status with no result shows the error toast, while a result with null data
            // does nothing except close the loader.
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryThumbnail(getAdvisoryServiceInformationResponse) != null) {
                        String imageUrl = AppHelpers.getAdvisoryThumbnail(getAdvisoryServiceInformationResponse);
                        // A progress drawable shows while loading, and the image goes into
                        // activity.houseImage with no callback.
                        RequestCreator requestCreator = Picasso.get().load(imageUrl);
                        requestCreator.placeholder(R.drawable.progress_animation_small);
                        requestCreator.error(R.drawable.no_image_placeholder);
                        requestCreator.error(R.drawable.house_map);
                        requestCreator.into(activity.houseImage, null);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse) != null) {
                        // videoUrl keeps its earlier value when the response has no video link.
                        activity.videoUrl = AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse);
                    }
                    if (AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse) != null) {
                        String contentText = AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse);
                        activity.contentText.setText(contentText);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
