/*
 * Finishes sharing a partner profile link once it is built. After closing the progress dialog, it
 * fills a fixed three-line template with a greeting and a description from resources and hands it,
 * with the link, to be shared. A failed build or a missing link shows the default error instead.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;

public final class SharePartnerProfileLinkListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;


    public SharePartnerProfileLinkListener(ShareHelper shareHelper, Activity activity) {
        this.shareHelper = shareHelper;
        this.activity = activity;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {


        // Get context


        // The progress dialog is dismissed in both branches, before sharing or before the error
        // is shown.
        if (isSuccess && dynamicLink != null) {

            // Dismiss progress dialog
            this.shareHelper.dismissProgressDialog();

            String profileDescription;
            String profileHi;
            String template;
            // Form profile description
            profileHi = this.activity.getResources().getString(R.string.share_know_description_1);
            profileDescription = this.activity.getResources().getString(R.string.share_material_description_2);
            // The greeting placeholder is replaced before the description placeholder. __LINK__
            // stays in and is passed on, with dynamicLink, to the share call. Example: greeting
            // "Hi" and description "D" give "Hi,\nD\n__LINK__" before the link goes in.
            template = "__PROFILE_DESCRIPTION_HI__,\n__PROFILE_DESCRIPTION__\n__LINK__";

            // Replace description hi
            template = template.replace("__PROFILE_DESCRIPTION_HI__", profileHi);

            // Replace profile description
            template = template.replace("__PROFILE_DESCRIPTION__", profileDescription);

            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, template, "__LINK__", this.shareHelper, this.activity);
        } else {
            // Dismiss progress dialog
            this.shareHelper.dismissProgressDialog();
            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToastAlt(this.activity, R.string.common_default_error_message, this.activity, 3);
        }
    }
}
