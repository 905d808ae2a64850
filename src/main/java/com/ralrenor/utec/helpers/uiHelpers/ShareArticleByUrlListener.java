/*
 * Finishes sharing an article once its deep link has been built. The progress dialog is closed
 * first. On success, the share text made from the article and the link goes out through a share
 * intent; otherwise the default error message is shown.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Article;

public final class ShareArticleByUrlListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Article article;


    public ShareArticleByUrlListener(ShareHelper shareHelper, Activity activity, Article article) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public final void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink) {


        // Dismiss progress dialog
        this.shareHelper.dismissProgressDialog();

        // isSuccess is unboxed here, so a null value would throw NullPointerException. A reported
        // success without a link is treated as a failure.
        if (isSuccess && dynamicLink != null) {
            String replacedText = this.shareHelper.buildArticleShareText(this.activity, this.article, dynamicLink);

            // Share
            this.shareHelper.sendShareIntent(this.activity, replacedText);
        } else {

            // Show error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }

}
