/*
 * Handles the advisory-information response for ReadMorePackageServiceActivity. On a success
 * status with result data, each non-null image link, video link and content is stored in the
 * preferences helper, and the video link is also kept on the activity. A video-details request
 * starts when a video path is present and the network is up. The stored image and content are then
 * shown. A success response with a null result shows an error toast, and a non-success status is
 * ignored.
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

import java.util.Objects;

public final class ReadMoreAdvisoryListener implements NetworkManagerListener {
    public final ReadMorePackageServiceActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        final String TAG = ReadMorePackageServiceActivity.TAG;
        // Fails fast with a NullPointerException if the listener has no activity.
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success status is taken to mean this response subtype; any other class would throw
            // ClassCastException.
            final GetAdvisoryServiceInformationResponse response = (GetAdvisoryServiceInformationResponse) restResponse;
            if (response.getResult() != null) {
                if (response.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryImage(response) != null) {
                        // Unlike the video link, the image and content are kept only in
                        // preferences, and the display steps below read them back from there.
                        final String image = AppHelpers.getAdvisoryImage(response);
                        this.activity.preferencesHelper.setAdvisoryInfoImage(image);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(response) != null) {
                        final String videoLink = this.activity.videoLink = AppHelpers.getAdvisoryVideoLink(response);
                        this.activity.preferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(response) != null) {
                        final String content = AppHelpers.getAdvisoryContent(response);
                        this.activity.preferencesHelper.setAdvisoryContentStr(content);
                    }
                    // A null or empty video path skips the request, since TextUtils.isEmpty treats
                    // both alike.
                    if (!TextUtils.isEmpty(response.getResult().getData().getVideoPath())) {
                        final String videoPath = response.getResult().getData().getVideoPath();
                        // Without a network the video request is skipped with no message, while
                        // the image and content below are still shown.
                        if (NetworkHelper.getInstance(this.activity).isNetworkAvailable(true)) {
                            // The loader shown here is expected to be dismissed by
                            // VideoAssistShareListener; only the catch below dismisses it on
                            // failure.
                            this.activity.loaderView.showUtecLoader(this.activity);
                            try {
                                SupportServiceCommunicator.initInstance(this.activity.getApplicationContext())
                                        .getVideoDetails(videoPath, new VideoAssistShareListener(this.activity));
                            } catch (final Exception e) {
                                this.activity.loaderView.dismissUtecLoader(this.activity);
                                AndroidDesignHelper.showToast(this.activity.getApplicationContext(), "Something went wrong!");
                            }
                        }
                    }
                    // Because these checks read preferences, an image or content saved by an
                    // earlier response can be shown even when this response lacked it.
                    if (this.activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        AppHelpers.loadWithPlaceholders(Picasso.get(), this.activity.preferencesHelper.getAdvisoryInfoImage(),
                                        R.drawable.progress_animation_small, R.drawable.no_image_placeholder)
                                .into(this.activity.videoImage, null);
                    }
                    if (this.activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        // the content marks its line breaks with "/n"
                        this.activity.descriptionText.setText(
                                this.activity.preferencesHelper.getAdvisoryContentStr().replaceAll("/n", System.lineSeparator()));
                    }
                }
            } else {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public ReadMoreAdvisoryListener(final ReadMorePackageServiceActivity activity) {
        this.activity = activity;
    }
}
