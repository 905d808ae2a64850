/*
 * Handles the result of building a video deep link. After dismissing the progress dialog, a good
 * link is passed to AppHelpers.shareReplacedUri. It goes with a sentence made of two description
 * resources around the video title, then the __LINK__ token. When the title is empty, the sentence
 * is built without it. Failure shows the default error toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Video;

public final class ShareVideoListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    /**
     * Must be non-null when a successful link arrives, because its title is read then. The title
     * is read twice: once for the empty check and once for the replacement.
     */
    public final Video video;


    public ShareVideoListener(ShareHelper shareHelper, Activity activity, Video video) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {


        // Dismiss progress dialog
        this.shareHelper.dismissProgressDialog();

        // isSuccess is unboxed and must not be null. imageLink is unused here.
        if (isSuccess && dynamicLink != null) {
            // Example: with the title "Kitchen tour", the first line becomes description_1, "
            // Kitchen tour ", then description_2. A blank line and the __LINK__ token follow.
            String template = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
            String description_1 = this.activity.getResources().getString(R.string.share_watch_description_1);
            String description_2 = this.activity.getResources().getString(R.string.share_video_description_2);
            template = template.replace("__DESCRIPTION_1__", description_1);

            // With an empty or null title, the __NAME__ placeholder is removed from the text.
            if(!TextUtils.isEmpty(this.video.getTitle()))
                template = template.replace("__NAME__", this.video.getTitle());
            else
                template = template.replace("__NAME__ ", "");

            // With an empty title, the else branch removes "__NAME__ " together with its trailing
            // space. This leaves exactly one space between description_1 and description_2.
            template = template.replace("__DESCRIPTION_2__", description_2);

            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, template, "__LINK__", this.shareHelper, this.activity);
        } else {

            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
