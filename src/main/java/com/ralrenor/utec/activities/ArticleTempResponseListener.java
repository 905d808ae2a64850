/*
 * Handles the article content reply on the temporary article screen. It hides the loader first.
 * Then, on success with non-empty content, it unescapes the content, renders it as HTML into the
 * description view and makes its links clickable.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utec.utils.StringUnescap;

public final class ArticleTempResponseListener implements NetworkManagerListener {

    public final ArticleTempActivity activity;

    public ArticleTempResponseListener(ArticleTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // A non-success status, or a success with no content, leaves the description unchanged and
        // shows no message.
        if ("success".equals(response.getStatus())) {
            ArticleInfoResponse articleInfoResponse = (ArticleInfoResponse) response;
            if (articleInfoResponse.getResult() != null && articleInfoResponse.getResult().getData() != null && !TextUtils.isEmpty(articleInfoResponse.getResult().getData().getArticleContent())) {
                String description = StringUnescap.unescape(articleInfoResponse.getResult().getData().getArticleContent());
                AppHelpers.setHtmlSpannedText(description, activity.fullDescription);
                // LinkMovementMethod is what lets taps on links in the spanned text be followed.
                activity.fullDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }
}
