/*
 * Adds financial articles from a reply to the activity's list. On a "success" reply with result
 * data, it appends up to five articles that have a non-blank, valid URL to the activity's articles
 * and notifies the adapter. A missing result or data, another status, or any exception while
 * handling shows the generic error message; exceptions are also logged under the activity's tag.
 * Articles are appended, so entries already in the list stay.
 */
package com.ralrenor.utec.activities;

import android.util.Log;
import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.List;

public final class FinancialArticlesResponseListener implements NetworkManagerListener {
    public final FinancialServicesActivity activity;

    public FinancialArticlesResponseListener(FinancialServicesActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = FinancialServicesActivity.TAG;
        try {
            // A null reply throws here and is handled by the catch below, which logs it and shows
            // the error message.
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> data = articlesResponse.getResult().getData();
                    int count = 0;
                    // Only the first five articles with a valid URL are shown
                    for (Article article : data) {
                        // Because && stops at the first false test, ++count runs only for articles
                        // whose URL passed the checks. The sixth valid article makes count 6 and
                        // fails < 6, and every later valid one is skipped too, while the loop
                        // still visits all the data.
                        if (article != null && article.getArticleUrl() != null
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl()) && ++count < 6) {
                            article.getTitle();
                            article.getImageUrl();
                            this.activity.articles.add(article);
                        }
                    }
                    // The adapter is notified even when no article passed the checks.
                    this.activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showMessage(this.activity,
                            this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showMessage(this.activity,
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            Log.e(tag, "Could not handle financial articles response", e);
            AndroidDesignHelper.showMessage(this.activity,
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
