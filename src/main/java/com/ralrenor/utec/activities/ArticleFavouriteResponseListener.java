/*
 * Handles the reply to a favourite request for one of two screens: each constructor sets exactly
 * one of the two screen fields and leaves the other null, and onResponse dispatches on which one
 * is set. For the article view screen, a success marks the article as not favourite and refreshes
 * the like icon, while a failure shows an error toast. For the temporary article screen, a success
 * sets the favourite icon, while a failure clears it and opens the error-reporting screen with
 * details of the fault.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the response to removing an article from favourites on the article view screen, and
 * the response of the article favourite add/remove on the article screen.
 */
public final class ArticleFavouriteResponseListener implements NetworkManagerListener {
    public final ViewArticleActivity activity;
    public final ArticleTempActivity articleTempActivity;

    public ArticleFavouriteResponseListener(ViewArticleActivity activity) {
        this.activity = activity;
        this.articleTempActivity = null;
    }

    public ArticleFavouriteResponseListener(final ArticleTempActivity activity) {
        this.activity = null;
        this.articleTempActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The temporary-screen field is checked first; when it is null the article view screen is
        // assumed, so activity must be non-null on that path.
        if (articleTempActivity != null) {
            onArticleTempResponse(response);
            return;
        }
        if ("success".equals(response.getStatus())) {
            AppHelpers.showArticleToast(activity, R.string.article_removed_favourite, activity.getApplicationContext(), 1);
            activity.article.setIsFavourite(Boolean.FALSE);
            Article article = activity.article;
            // The icon is chosen from the article's flag after it was just set, so the full heart
            // appears only if the flag still reads true; otherwise the border icon is shown.
            if (article != null && article.getIsFavourite()) {
                activity.likeButton.setImageResource(R.drawable.ic_favorite_white_full);
            } else {
                activity.likeButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }
        } else {
            AppHelpers.showArticleToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }

    public final void onArticleTempResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            this.articleTempActivity.setFavouriteIcon(true);
        } else {
            this.articleTempActivity.setFavouriteIcon(false);
            final Intent intent = new Intent(this.articleTempActivity, ErrorReportingActivity.class);
            // The retry count sent is the counter's value before this failure's increment, so
            // successive failures report n, n+1, n+2.
            intent.putExtra("errorRetryCount", this.articleTempActivity.counter);
            this.articleTempActivity.counter++;
            intent.putExtra("problemEventName", "Favourite Article");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ArticleTempActivity.TAG, ArticleTempActivity.class, "faultModuleVersion");
            // All three conditions must hold; a failure without an exception, error or error code
            // still opens the error screen, just without faultCode or exceptionErrorCode.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
                // Each matching check overwrites the same faultCode extra, so if several codes
                // match, the last one in the order 500, 400, 404, 503, 504 is the one sent.
                if (AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            this.articleTempActivity.startActivity(intent);
        }
    }
}
