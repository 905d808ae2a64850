/*
 * Finishes sharing a consultancy video once its deep link is built. It closes the progress dialog,
 * then either builds the share text from the video's assist result and the link and sends it
 * through a share intent, or shows the default error message when the build failed or gave no
 * link.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

public final class ShareConsultancyVideoListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final ShareVideoAssistsResult assistsResult;


    public ShareConsultancyVideoListener(ShareHelper shareHelper, Activity activity, ShareVideoAssistsResult assistsResult) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.assistsResult = assistsResult;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {


        // Dismiss progress dialog
        this.shareHelper.dismissProgressDialog();

        // The imageLink argument is not used; only dynamicLink goes into the text. A null
        // isSuccess would throw on unboxing.
        if (isSuccess && dynamicLink != null) {
            String replacedText = this.shareHelper.buildVideoShareText(this.activity, this.assistsResult, dynamicLink);

            // Share
            this.shareHelper.sendShareIntent(this.activity, replacedText);
        } else {

            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
