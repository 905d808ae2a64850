/*
 * Handles the advisory-information response for BookAdvisoryVisitorActivity. On a success status
 * with result data, each non-null image link, video link and content is copied into both an
 * activity field and the preferences helper. The image is then loaded into videoImage and the
 * unescaped content is shown in descriptionText. A success response with a null result shows an
 * error toast, a result with null data does nothing, and a non-success status is ignored.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utec.utils.StringUnescap;

import java.util.Objects;

public final class BookAdvisoryListener implements NetworkManagerListener {
    public final BookAdvisoryVisitorActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        final String TAG = BookAdvisoryVisitorActivity.TAG;
        // Fails fast with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success status is taken to mean the response is a
            // GetAdvisoryServiceInformationResponse; any other subtype would throw
            // ClassCastException here.
            final GetAdvisoryServiceInformationResponse response = (GetAdvisoryServiceInformationResponse) restResponse;
            if (response.getResult() != null) {
                if (response.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryImage(response) != null) {
                        // The chained assignment keeps the link on the activity, because the image
                        // load below reads advisoryImageUrl rather than the preference.
                        final String image = this.activity.advisoryImageUrl = AppHelpers.getAdvisoryImage(response);
                        this.activity.preferencesHelper.setAdvisoryInfoImage(image);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(response) != null) {
                        final String videoLink = this.activity.videoUrl = AppHelpers.getAdvisoryVideoLink(response);
                        this.activity.preferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(response) != null) {
                        final String content = this.activity.advisoryContent = AppHelpers.getAdvisoryContent(response);
                        this.activity.preferencesHelper.setAdvisoryContentStr(content);
                    }
                    // The guard reads the stored preference, which may still hold an image from an
                    // earlier response, while the load itself uses the activity field.
                    if (this.activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        AppHelpers.loadWithPlaceholders(Picasso.get(), this.activity.advisoryImageUrl,
                                        R.drawable.progress_animation_small, R.drawable.no_image_placeholder)
                                .into(this.activity.videoImage, null);
                    }
                    if (this.activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        // Only the displayed text is unescaped; the preference keeps the raw
                        // content.
                        AppHelpers.setTextOnView(StringUnescap.unescape(this.activity.advisoryContent),
                                this.activity.descriptionText);
                    }
                }
            } else {
                AndroidDesignHelper.showToastOfType(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public BookAdvisoryListener(final BookAdvisoryVisitorActivity activity) {
        this.activity = activity;
    }
}
