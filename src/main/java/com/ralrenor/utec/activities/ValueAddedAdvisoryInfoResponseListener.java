/*
 * Applies the advisory information reply on the value-added info screen. For a "success" reply
 * with result data it copies the thumbnail, video link and content onto the activity and into
 * preferencesHelper. When a video path is present and the network is available, it also requests
 * the video details. It then loads the thumbnail into videoImage with Picasso and renders the
 * content as HTML in descriptionText. A success reply without a result shows the default error
 * toast, and any other status is ignored.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utec.utils.StringUnescap;

public final class ValueAddedAdvisoryInfoResponseListener implements NetworkManagerListener {
    public final ValueAddedInfoActivity activity;

    public ValueAddedAdvisoryInfoResponseListener(ValueAddedInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {

        // Putting the literal first keeps a null status from throwing; any status other than
        // "success" leaves the screen unchanged.
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse result = (GetAdvisoryServiceInformationResponse) response;
            if (result.getResult() != null) {
                if (result.getResult().getData() != null) {
                    // Each value is copied only when present, so a missing one keeps whatever the
                    // activity already held.
                    if (AppHelpers.getAdvisoryThumbnail(result) != null) {
                        activity.assistSubtitle = AppHelpers.getAdvisoryThumbnail(result);
                        activity.preferencesHelper.setAdvisoryInfoImage(activity.assistSubtitle);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(result) != null) {
                        activity.videoUrl = AppHelpers.getAdvisoryVideoLink(result);
                        activity.preferencesHelper.setvideoLink(activity.videoUrl);
                    }
                    if (AppHelpers.getAdvisoryContent(result) != null) {
                        activity.assistTitle = AppHelpers.getAdvisoryContent(result);
                        activity.preferencesHelper.setAdvisoryContentStr(activity.assistTitle);
                    }
                    if (!TextUtils.isEmpty(result.getResult().getData().getVideoPath())) {
                        String path = result.getResult().getData().getVideoPath();
                        // The loader is dismissed here only when the request call throws;
                        // otherwise the reply goes to ValueAddedInfoShareListener.
                        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                            activity.loaderView.showUtecLoader(activity);
                            try {
                                SupportServiceCommunicator.initInstance(activity.getApplicationContext()).getVideoDetails(path,
                                        new ValueAddedInfoShareListener(activity));
                            } catch (Exception e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                            }
                        }
                    }
                    // These checks read the values back from preferences, so a value saved by an
                    // earlier reply still triggers display even when this reply had none. The
                    // display then uses the activity's current assistSubtitle and assistTitle.
                    if (activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        Picasso.get().load(activity.assistSubtitle).into(activity.videoImage, null);
                    }
                    if (activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        AppHelpers.setHtmlSpannedText(StringUnescap.unescape(activity.assistTitle), activity.descriptionText);
                    }
                }
            }else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }


    }
}
