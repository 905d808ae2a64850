/*
 * Fills the plans home article list from a network reply. On success with data, it counts each
 * article whose URL is non-blank and passes URLUtil.isValidUrl, appends at most five of them to
 * the activity's articles, and refreshes the adapter. Missing data or a non-success status shows
 * an error status toast. Any exception thrown meanwhile shows a separate plans-home error toast
 * instead.
 */
package com.ralrenor.utec.activities;

import android.webkit.URLUtil;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.List;

public final class PlansHomeArticlesListener implements NetworkManagerListener {

    public final PlansHomeActivity activity;

    public PlansHomeArticlesListener(final PlansHomeActivity act) {
        activity = act;
    }

    @Override
    public void onResponse(final RestResponse response) {
        int i = 0;
        final int MAX_PLANS_ARTICLES_COUNT = 6;
        try {
            if ("success".equals(response.getStatus())) {
                final ArticlesResponse articlesResponse = (ArticlesResponse) response;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    final List<Article> articlesArrayList = articlesResponse.getResult().getData();
                    for (final Article article : articlesArrayList) {
                        if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(article.getArticleUrl())) {
                            // i counts every valid article, and the pre-increment makes the checks
                            // 1<6 through 5<6 true and 6<6 false. Only the first five valid
                            // articles are therefore added, while the loop keeps scanning the
                            // rest.
                            if (++i < MAX_PLANS_ARTICLES_COUNT) {
                                activity.articles.add(article);
                            }

                        }
                    }
                    // The refresh runs even when no article passed the checks.
                    activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AppHelpers.showPlansHomeToast(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
