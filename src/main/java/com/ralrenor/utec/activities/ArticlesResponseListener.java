/*
 * Network callback that fills the rain water harvesting screen's article list from an articles
 * response. Valid articles are appended to the activity's list and its adapter is refreshed, while
 * a failed status, missing data or an exception shows the default error message.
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

public final class ArticlesResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;

    public ArticlesResponseListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // Only the exact status "success" goes on; any other value, including null, falls to
            // the error branch.
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse response = (ArticlesResponse) restResponse;
                if (response.getResult() != null && response.getResult().getData() != null) {
                    List<Article> data = response.getResult().getData();
                    int count = 0;
                    // Only the first five articles with a valid URL are shown
                    for (Article article : data) {
                        // The conditions short-circuit, so count rises only for articles that
                        // passed every URL check. The first five such articles get count 1 to 5;
                        // the sixth makes it 6 and is skipped, as is every later one.
                        if (article != null && article.getArticleUrl() != null
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl()) && ++count < 6) {
                            this.activity.articles.add(article);
                        }
                    }
                    // Articles are appended to the existing list rather than replacing it, so a
                    // repeated response adds more rows.
                    this.activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showErrorMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showErrorMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showErrorMessage(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
