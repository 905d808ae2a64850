/*
 * Handles the advisory service information reply. On a success status with result data, it reads
 * the thumbnail, video link and content text through AppHelpers. Each non-null value is stored
 * both in an activity field and in the activity's preferences helper. It then loads the thumbnail
 * into the image view with Picasso and shows the content text. A success reply without a result
 * shows the red error toast, while any other status is ignored with no feedback.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class AdvisoryServiceInfoResponseListener implements NetworkManagerListener{
    public final AdvisoryServiceMainActivity activity;

    public AdvisoryServiceInfoResponseListener(AdvisoryServiceMainActivity activityvariable) {
        this.activity=activityvariable;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetAdvisoryServiceInformationResponse infoResponse = (GetAdvisoryServiceInformationResponse) restResponse;

            if (infoResponse.getResult() != null) {
                if (infoResponse.getResult().getData() != null) {

                    // Each getter is called twice, once for the null check and once for the value,
                    // so a field changes only when its value is present; an absent value leaves
                    // the earlier field and stored value as they were.
                    if (AppHelpers.getAdvisoryThumbnail(infoResponse) != null) {
                        activity.Url = AppHelpers.getAdvisoryThumbnail(infoResponse);
                        activity.sharedPreferencesHelper.setAdvisoryInfoImage(activity.Url);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(infoResponse) != null) {
                        activity.videoUrl = AppHelpers.getAdvisoryVideoLink(infoResponse);
                        activity.sharedPreferencesHelper.setvideoLink(activity.videoUrl);
                    }
                    if (AppHelpers.getAdvisoryContent(infoResponse) != null) {
                        activity.descText = AppHelpers.getAdvisoryContent(infoResponse);
                        activity.sharedPreferencesHelper.setAdvisoryContentStr(activity.descText);
                    }
                    // The image check reads the stored preference value, which may be left over from
                    // an earlier response. The fields used below are only set by this response, so
                    // the content field itself is checked before use.
                    if (activity.sharedPreferencesHelper.getAdvisoryInfoImage() != null) {
                        Picasso.get().load(activity.Url)
                                .into(activity.videoImage, null);

                    }
                    if (activity.descText != null) {
                        // Literal "/n" sequences in the content become the platform line
                        // separator, so "Step one/nStep two" shows on two lines; replaceAll takes
                        // a regex, but "/n" holds no special regex characters.
                        activity.descriptionText.setText(activity.descText.replaceAll("/n", System.lineSeparator()));
                    }

                }
            } else {
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        }

    }

}
