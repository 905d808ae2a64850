/*
 * Deep link callback for sharing a design library element. It always closes the progress dialog
 * first. It then either sends a share intent whose text comes from buildDesignResourceShareText,
 * or shows the default error toast when the link failed.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class DesignElementShareListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final String resourcePath;

    public DesignElementShareListener(ShareHelper shareHelper, Activity activity, String resourcePath) {
        super();
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.resourcePath = resourcePath;
    }

    // status is unboxed by the && test, so it must be non-null; the long dynamicLink goes into the
    // text and shortLink is not used.
    @Override
    public void onLinkReady(Boolean status, Uri dynamicLink, Uri shortLink) {
        this.shareHelper.dismissProgressDialog();
        if(status && dynamicLink != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildDesignResourceShareText(this.activity, dynamicLink));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
