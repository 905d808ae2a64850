/*
 * Receives the result of deep link creation for a VR design library item. It closes the helper's
 * progress dialog, then either sends a share intent with design share text built around the new
 * link, or shows a default error toast when creation failed.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

public final class ShareVrDesignLibraryListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final VRDesignLibraryDetailResult designLibraryDetailResult;

    public ShareVrDesignLibraryListener(ShareHelper shareHelper, Activity activity, VRDesignLibraryDetailResult designLibraryDetailResult) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.designLibraryDetailResult = designLibraryDetailResult;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // The dialog was already closed, so it ends on both paths. Unboxing the Boolean throws on
        // null, and a true flag with a null link takes the error path.
        if (bool && uri != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildDesignShareText(this.activity, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
