/*
 * Handles the result of building an event deep link. After dismissing the progress dialog, a good
 * link is passed to AppHelpers.shareReplacedUri with a text template. The template holds the event
 * description resource, the stored topic and mode, and a __LINK__ token. A failed or missing link
 * shows the default error toast instead.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;

public final class ShareEventListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final String topic, mode;


    public ShareEventListener(ShareHelper shareHelper, Activity activity, String topic, String mode) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.topic = topic;
        this.mode = mode;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {

        String topic = this.topic;
        String mode = this.mode;

        // Dismiss progress dialog
        this.shareHelper.dismissProgressDialog();

        // A true flag with a null link counts as failure. isSuccess must be non-null because it is
        // unboxed.
        if (isSuccess && dynamicLink != null) {
            // Example: with topic "Lighting" and mode "Online", the three replacements give the
            // description, a blank line, "Topic: Lighting", "Mode: Online" and "Know more at:
            // __LINK__".
            String template = "__DESCRIPTION__\n\nTopic: __TOPIC__\nMode: __MODE__\nKnow more at: __LINK__";
            String description = this.activity.getResources().getString(R.string.description_event);

            template = template.replace("__DESCRIPTION__", description);
            // topic and mode must be non-null, because String.replace throws NullPointerException
            // for a null replacement. Each replace works on the previous result, so placeholder
            // text inside an inserted value is also replaced by the later steps.
            template = template.replace("__TOPIC__", topic);
            template = template.replace("__MODE__", mode);

            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, template, "__LINK__", this.shareHelper, this.activity);
        } else {

            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
