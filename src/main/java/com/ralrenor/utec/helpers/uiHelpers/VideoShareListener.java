/*
 * Deep link callback for sharing a video described by VideoAssistData. It closes the progress
 * dialog and builds text from the watch and video description strings around the video title. It
 * passes that text, with the dynamic link, to AppHelpers.shareReplacedUri to fill "__LINK__". A
 * failed or null link shows the default error toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.VideoAssistData;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class VideoShareListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final VideoAssistData videoAssist;

    public VideoShareListener(ShareHelper shareHelper, Activity activity, VideoAssistData videoAssist) {
        super();
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.videoAssist = videoAssist;
    }

    @Override
    public void onLinkReady(Boolean status, Uri dynamicLink, Uri shortLink) {
        this.shareHelper.dismissProgressDialog();
        if(status && dynamicLink != null) {
            String description1 = this.activity.getResources().getString(R.string.share_watch_description_1);
            String description2 = this.activity.getResources().getString(R.string.share_video_description_2);
            String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
            text = text.replace("__DESCRIPTION_1__", description1);
            // An empty title drops the name from the shared text.
            if(!TextUtils.isEmpty(this.videoAssist.getTitle())) {
                text = text.replace("__NAME__", this.videoAssist.getTitle());
            } else {
                // The token is removed together with its trailing space, so "A __NAME__
                // __DESCRIPTION_2__" becomes "A __DESCRIPTION_2__" with a single space;
                // ExpertShareListener leaves two spaces in the same case.
                text = text.replace("__NAME__ ", "");
            }
            text = text.replace("__DESCRIPTION_2__", description2);

            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, text, "__LINK__", this.shareHelper, this.activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
