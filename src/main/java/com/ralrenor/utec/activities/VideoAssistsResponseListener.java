/*
 * Fills the video detail screen from a video-assist response. It first dismisses the loader. On a
 * successful response with a result, it stores the result on the activity, sets the title,
 * description, date and tags, and starts the player when a link exists. It then asks the activity
 * to load related videos. Views whose value is null or empty keep their current content.
 */
package com.ralrenor.utec.activities;

import android.text.Html;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class VideoAssistsResponseListener implements NetworkManagerListener {
    public final VideoClickedActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any checks, so failures and null responses also clear it.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetVideoAssistsShareResponse shareResponse = (GetVideoAssistsShareResponse) restResponse;
            if (shareResponse.getResult() != null) {
                ShareVideoAssistsResult result = shareResponse.getResult();
                // The same result object is kept in two activity fields, assistDetail and
                // videoAssist.
                this.activity.assistDetail = result;
                if (result != null) {
                    this.activity.videoAssist = result;
                    if (result.getVideoTitle() != null) {
                        this.activity.videoTitleView.setText(result.getVideoTitle());
                        new HashMap<>().put("VideoName", AppPreferences.extractNameFromPath(result.getResourcePath()));
                    }
                    // The player is initialised only for a non-empty link, so a result without a
                    // link still shows its text fields.
                    if (!TextUtils.isEmpty(result.getVideoLink())) {
                        this.activity.initializePlayer();
                    }
                    // Only the first description entry is shown, rendered as HTML. Later entries
                    // are ignored.
                    if (result.getVideoDescription() != null && result.getVideoDescription().size() > 0) {
                        List<String> videoDescription = result.getVideoDescription();
                        if (!TextUtils.isEmpty(videoDescription.get(0))) {
                            this.activity.subtitleView.setText(Html.fromHtml(videoDescription.get(0)));
                        }
                    }
                    // The date is shown as a two-digit day, an English three-letter month and a
                    // four-digit year, whatever the device locale.
                    DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    if (result.getDate() != null) {
                        this.activity.publishedOnView.setText(format.format(result.getDate()));
                    }
                    // Nested scrolling is turned off before the tags are bound, so the tag list
                    // scrolls with its parent.
                    if (result.getVideoTags() != null && !result.getVideoTags().isEmpty()) {
                        List<String> videoTags = result.getVideoTags();
                        this.activity.tagsRecycler.setNestedScrollingEnabled(false);
                        this.activity.showTags(videoTags);
                    }
                }
                // Related videos load for every successful response that has a result, even when
                // no link or tags were present.
                this.activity.loadRelatedVideos();
            }
        }
        AppHelpers.concatStringRest("INFO __", restResponse);
    }

    public VideoAssistsResponseListener(VideoClickedActivity activity) {
        this.activity = activity;
    }
}
