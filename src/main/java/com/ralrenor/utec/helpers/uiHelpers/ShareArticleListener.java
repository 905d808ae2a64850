/*
 * Receives the result of deep link creation for an article: it closes the helper's progress
 * dialog, then either builds the article share text around the new link and sends the share
 * intent, or shows a default error toast.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Article;

public final class ShareArticleListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Article article;

    public ShareArticleListener(ShareHelper shareHelper, Activity activity, Article article) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // The Boolean is unboxed here, so a null flag throws NullPointerException; a true flag
        // with a null link still takes the error path.
        if (bool && uri != null) {
            this.shareHelper.sendShareIntent(this.activity, this.shareHelper.buildArticleShareText(this.activity, this.article, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
