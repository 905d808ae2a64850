/*
 * Fills the article list on the plans intro screen from an articles response. Only articles with a
 * non-blank, valid URL count, and at most the first five valid ones are added to activity.articles
 * before the adapter is refreshed. A non-success status, a missing result or data list, or any
 * exception shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.List;

public final class CustomizeTwoDArticlesResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public CustomizeTwoDArticlesResponseListener(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Start value of the valid-article counter, copied into a mutable local below.
            final int validArticles = 0;
            // Response is not null-checked; a null response throws here and lands in the catch
            // block, which shows the error toast.
            if ("success".equals(response.getStatus())) {
                final ArticlesResponse articlesResponse = (ArticlesResponse) response;
                if (null != articlesResponse.getResult() && null != articlesResponse.getResult().getData()) {
                    final List<Article> articleResults = articlesResponse.getResult().getData();
                    int numberOfValidArticlesFetched = validArticles;
                    for (final Article article : articleResults) {
                        // Null entries and blank or whitespace-only URLs are rejected before
                        // URLUtil.isValidUrl is asked.
                        if (null != article
                                && null != article.getArticleUrl()
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl())) {
                            numberOfValidArticlesFetched++;
                            // The counter rises before the test, so valid articles 1 to 5 are
                            // added and the 6th (counter 6) and later are counted but left out.
                            if (numberOfValidArticlesFetched < 6) {
                                activity.articles.add(article);
                            }
                        }
                    }
                    // Runs even when no article passed the filter.
                    activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message));
                }

            } else {
                AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message));

        }
    }

}
