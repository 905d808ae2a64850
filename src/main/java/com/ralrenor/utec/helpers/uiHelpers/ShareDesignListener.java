/*
 * Handles the result of building a design deep link. After dismissing the progress dialog, a good
 * link is passed to AppHelpers.shareReplacedUri. It goes with a text made of the design
 * description resource, a blank line and the __LINK__ token. Any failure shows the default error
 * toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;

public final class ShareDesignListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;


    public ShareDesignListener(ShareHelper shareHelper, Activity activity) {
        this.shareHelper = shareHelper;
        this.activity = activity;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {


        // Dismiss progress dialog
        this.shareHelper.dismissProgressDialog();

        // isSuccess is unboxed here, so it must not be null. imageLink is ignored.
        if (isSuccess && dynamicLink != null) {
            // Only __DESCRIPTION__ is filled in here. __LINK__ stays in the text and is handed,
            // with the link, to shareReplacedUri below.
            String template = "__DESCRIPTION__\n\n__LINK__";
            String description = this.activity.getResources().getString(R.string.share_design_description);
            template = template.replace("__DESCRIPTION__", description);
            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, template, "__LINK__", this.shareHelper, this.activity);
        } else {

            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
