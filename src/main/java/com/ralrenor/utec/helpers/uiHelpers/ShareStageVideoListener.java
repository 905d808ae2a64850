/*
 * Receives the result of deep link creation for a stage video: it closes the helper's progress
 * dialog, then either sends a share intent with watch share text built around the new link, or
 * shows a default error toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.StageVideo;

public final class ShareStageVideoListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final StageVideo stageVideo;

    public ShareStageVideoListener(ShareHelper shareHelper, Activity activity, StageVideo stageVideo) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.stageVideo = stageVideo;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // The Boolean is unboxed here, so a null flag throws NullPointerException; a share is sent
        // only when the flag is true and a link exists.
        if (bool && uri != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildWatchShareText(this.activity, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
