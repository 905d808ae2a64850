/*
 * Receives the result of deep link creation for a video assists result: it closes the helper's
 * progress dialog, then either sends a share intent with video share text built from the result
 * and the new link, or shows a default error toast on failure.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

public final class ShareVideoAssistsAltListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final ShareVideoAssistsResult videoAssistsResult;

    public ShareVideoAssistsAltListener(ShareHelper shareHelper, Activity activity, ShareVideoAssistsResult videoAssistsResult) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.videoAssistsResult = videoAssistsResult;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // The dialog was closed above on both paths. Unboxing the Boolean throws on null, and a
        // true flag without a link still counts as failure.
        if (bool && uri != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildVideoShareText(this.activity, this.videoAssistsResult, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
