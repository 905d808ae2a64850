/*
 * Handles the reply to an advisory-information request for ConsultancyServicesMainActivity by
 * copying the thumbnail URL, video link and summary text into the activity's fields and saving
 * each one through its preferences helper. When the reply's data carries a non-empty video path
 * and the network is available, it shows the loader and starts a second request through
 * SupportServiceCommunicator, whose reply goes to ConsultancyVideoAssistResponseListener. It then
 * loads the thumbnail into the activity's video image with Glide and renders the unescaped summary
 * as HTML into the description text. The listener only reads and writes activity fields, so the
 * activity's views and helpers must already be set up when a reply arrives.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utec.utils.StringUnescap;

/**
 * Used to display advisory info from service
 *
 */
public final class AdvisoryInfoResponseListener implements NetworkManagerListener {
    /**
     * Activity whose fields, views and preferences each reply updates; the listener keeps no state
     * of its own.
     */
    public final ConsultancyServicesMainActivity activity;

    public AdvisoryInfoResponseListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String uatResponse = activity.classTag;
        // A null reply, or any status other than exactly "success" (the comparison is
        // case-sensitive), is dropped without any message.
        if (response != null && "success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse advisoryResponse = (GetAdvisoryServiceInformationResponse) response;
            // Only a null result shows the error toast; a non-null result with null data falls
            // through and nothing happens.
            if (advisoryResponse.getResult() != null) {
                if (advisoryResponse.getResult().getData() != null) {
                    // Each of the three values is copied to the activity and persisted only when
                    // the helper returns non-null, so a missing value keeps whatever the activity
                    // and preferences already held.
                    if (AppHelpers.getAdvisoryThumbnail(advisoryResponse) != null) {
                        activity.imageUrl = AppHelpers.getAdvisoryThumbnail(advisoryResponse);
                        activity.preferencesHelper.setAdvisoryInfoImage(activity.imageUrl);
                    }

                    if (AppHelpers.getAdvisoryVideoLink(advisoryResponse) != null) {
                        activity.videoLink = AppHelpers.getAdvisoryVideoLink(advisoryResponse);
                        activity.preferencesHelper.setvideoLink(activity.videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(advisoryResponse) != null) {
                        activity.summaryText = AppHelpers.getAdvisoryContent(advisoryResponse);
                        activity.preferencesHelper.setAdvisoryContentStr(activity.summaryText);
                    }

                    if (!TextUtils.isEmpty(advisoryResponse.getResult().getData().getVideoPath())) {
                        String videoPath = advisoryResponse.getResult().getData().getVideoPath();
                        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
                        // Without network the video lookup is skipped, but the thumbnail and
                        // summary below are still shown.
                        if (networkHelper.isNetworkAvailable(true)) {
                            // The loader shown here is left open once the video request is sent;
                            // this method dismisses it only if building or sending the request
                            // throws.
                            activity.loaderView.showUtecLoader(activity);
                            try {
                                SupportServiceCommunicator supportServiceCommunicator =
                                        SupportServiceCommunicator.initInstance(activity.getApplicationContext());
                                supportServiceCommunicator.getVideoDetails(videoPath, new ConsultancyVideoAssistResponseListener(activity));
                            } catch (Exception e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AppHelpers.showConsultancyMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                            }
                        }
                    }
                    // The check reads the stored preference while the load uses activity.imageUrl;
                    // both are set together above, and a value saved by an earlier reply also
                    // passes this check.
                    if (activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        // If building or starting the Glide request throws, the no-image drawable
                        // is loaded into the same view in its place.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(activity.context).load(activity.imageUrl)
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(activity.videoImage);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(activity.context)
                                    .load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(activity.videoImage);
                        }
                    }
                    // summaryText is unescaped first, then set as HTML-spanned text on
                    // descriptionText.
                    if (activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        AppHelpers.setHtmlSpannedText(StringUnescap.unescape(activity.summaryText), activity.descriptionText);
                    }

                }
            } else {
                // Reached only for a successful reply whose result is null.
                AppHelpers.showConsultancyMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }

        }

    }
}
