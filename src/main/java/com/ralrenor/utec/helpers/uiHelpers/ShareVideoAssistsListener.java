/*
 * Receives the result of deep link creation for a video assists result. It closes the helper's
 * progress dialog, then sends a share intent whose text the helper builds from the result and the
 * new link, or shows a default error toast when no link was made.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

public final class ShareVideoAssistsListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final ShareVideoAssistsResult videoAssistsResult;

    public ShareVideoAssistsListener(ShareHelper shareHelper, Activity activity, ShareVideoAssistsResult videoAssistsResult) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.videoAssistsResult = videoAssistsResult;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // Unboxing the Boolean throws on null; a share needs both a true flag and a non-null link,
        // otherwise the error toast is shown.
        if (bool && uri != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildVideoShareText(this.activity, this.videoAssistsResult, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
