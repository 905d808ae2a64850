/*
 * Deep link callback for sharing an expert profile. It closes the progress dialog and builds a
 * one-line text from two description strings around the expert's name. It gives that text, with
 * the dynamic link, to AppHelpers.shareReplacedUri to fill "__LINK__". A failed or null link shows
 * the default error toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Expert;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class ExpertShareListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Expert expert;

    public ExpertShareListener(ShareHelper shareHelper, Activity activity, Expert expert) {
        super();
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.expert = expert;
    }

    @Override
    public void onLinkReady(Boolean status, Uri dynamicLink, Uri shortLink) {
        this.shareHelper.dismissProgressDialog();
        if(status && dynamicLink != null) {
            String description1 = this.activity.getResources().getString(R.string.share_know_description_1);
            String description2 = this.activity.getResources().getString(R.string.share_expert_description_2);
            String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
            text = text.replace("__DESCRIPTION_1__", description1);
            // An empty expert name replaces "__NAME__" with nothing.
            if(!TextUtils.isEmpty(this.expert.getName())) {
                text = text.replace("__NAME__", this.expert.getName());
            } else {
                // Only the token is removed, so the spaces on both sides stay: "A __NAME__ B"
                // becomes "A  B" with a double space.
                text = text.replace("__NAME__", "");
            }
            text = text.replace("__DESCRIPTION_2__", description2);

            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, text, "__LINK__", this.shareHelper, this.activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
