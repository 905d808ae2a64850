/*
 * Handles the advisory-information reply for GetLayoutPlanInfoActivity, writing into that
 * activity's fields and views. On success with result data, each thumbnail, video link and content
 * value that is present is copied into an activity field and into preferences. If a video path is
 * present and the network is up, the loader is shown and a video details request is sent, whose
 * reply goes to LayoutPlanVideoDetailsResponseListener. After that, the thumbnail and content
 * fields are shown through Picasso and as HTML text. A success with a null result shows only an
 * error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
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

/**
 * Stores advisory image, video and text from the response in preferences, then shows them and
 * fetches video details.
 */
public final class LayoutPlanAdvisoryInfoResponseListener implements NetworkManagerListener {
    /**
     * Each call writes pendingValue, videoUrl and placeholderText on this activity and reads its
     * preferencesHelper, loaderView and views.
     */
    public final GetLayoutPlanInfoActivity layoutPlanActivity;

    public LayoutPlanAdvisoryInfoResponseListener(GetLayoutPlanInfoActivity instance) {
        layoutPlanActivity = instance;
    }

    @Override
    public final void onResponse(RestResponse paramRestResponse) {

        // A non-success status does nothing; there is no toast or state change.
        if ("success".equals(paramRestResponse.getStatus())) {
            // The data check below has no else branch, so a result without data stores and shows
            // nothing.
            if (((GetAdvisoryServiceInformationResponse) paramRestResponse).getResult() != null) {
                if (((GetAdvisoryServiceInformationResponse) paramRestResponse).getResult().getData() != null) {
                    // Each value is stored only when present, so a missing one keeps the value
                    // from a previous response.
                    if (AppHelpers.getAdvisoryThumbnail((GetAdvisoryServiceInformationResponse) paramRestResponse) != null) {
                        // The helper runs twice, once to test and once to assign; pendingValue is
                        // the value later passed to Picasso.
                        layoutPlanActivity.pendingValue = AppHelpers.getAdvisoryThumbnail((GetAdvisoryServiceInformationResponse) paramRestResponse);

                        layoutPlanActivity.preferencesHelper.setAdvisoryInfoImage(layoutPlanActivity.pendingValue);

                    }

                    if (AppHelpers.getAdvisoryVideoLink((GetAdvisoryServiceInformationResponse) paramRestResponse) != null) {
                        // This link comes from getAdvisoryVideoLink and is kept apart from the
                        // getVideoPath value used for the details request below.
                        layoutPlanActivity.videoUrl = AppHelpers.getAdvisoryVideoLink((GetAdvisoryServiceInformationResponse) paramRestResponse);

                        layoutPlanActivity.preferencesHelper.setvideoLink(layoutPlanActivity.videoUrl);
                    }

                    if (AppHelpers.getAdvisoryContent((GetAdvisoryServiceInformationResponse) paramRestResponse) != null) {
                        // placeholderText keeps the content still escaped; it is unescaped only
                        // when it is displayed below.
                        layoutPlanActivity.placeholderText = AppHelpers.getAdvisoryContent((GetAdvisoryServiceInformationResponse) paramRestResponse);

                        layoutPlanActivity.preferencesHelper.setAdvisoryContentStr(layoutPlanActivity.placeholderText);
                    }


                    if (!TextUtils.isEmpty(((GetAdvisoryServiceInformationResponse) paramRestResponse).getResult().getData().getVideoPath())) {
                        String videoUrl = ((GetAdvisoryServiceInformationResponse) paramRestResponse).getResult().getData().getVideoPath();

                        Context paramContext = layoutPlanActivity;
                        NetworkHelper helper = NetworkHelper.getOrCreate(paramContext);
                        // The video details request is sent only when the network is available;
                        // otherwise nothing is shown.
                        if (helper.isNetworkAvailable(true)) {
                            // LayoutPlanVideoDetailsResponseListener dismisses this loader when
                            // the reply arrives; the catch below dismisses it if sending throws.
                            layoutPlanActivity.loaderView.showUtecLoader(layoutPlanActivity);

                            try {
                                SupportServiceCommunicator.initInstance(layoutPlanActivity.getApplicationContext()).getVideoDetails(videoUrl, new LayoutPlanVideoDetailsResponseListener(layoutPlanActivity));
                            } catch (Exception imp) {
                                // A failed send leaves the stored values in place, and the display
                                // steps below still run.
                                layoutPlanActivity.loaderView.dismissUtecLoader(layoutPlanActivity);
                                AndroidDesignHelper.showStatusToast(layoutPlanActivity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                            }
                        }
                    }


                    // These checks read preferences, but the display uses the activity fields,
                    // which may still be unset if the values came from an earlier session.
                    if (layoutPlanActivity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        // Picasso loads pendingValue into videoImage asynchronously, with no
                        // callback for success or failure.
                        Picasso.get().load(layoutPlanActivity.pendingValue).into(layoutPlanActivity.videoImage, null);
                    }
                    if (layoutPlanActivity.preferencesHelper.getAdvisoryContentStr() != null) {
                        // The stored content goes through StringUnescap.unescape before
                        // setHtmlSpannedText renders it into descriptionText.
                        String desc = StringUnescap.unescape(layoutPlanActivity.placeholderText);
                        AppHelpers.setHtmlSpannedText(desc, layoutPlanActivity.descriptionText);
                    }
                }

            } else {
                // Only a success whose result is null reaches this generic error toast.
                AndroidDesignHelper.showStatusToast(layoutPlanActivity.getApplicationContext(),
                        layoutPlanActivity.getResources().getString(R.string.common_default_error_message),
                        3);
            }

        }
    }
}
