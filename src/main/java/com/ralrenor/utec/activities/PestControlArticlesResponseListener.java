/*
 * Fills the pest control screen's article list from an articles reply. On a success status with a
 * non-null result and data list, it keeps the articles whose URL is non-blank and valid per
 * URLUtil. It appends at most five of them to the activity's articles list and then tells the
 * adapter to redraw. Any other status, a missing result or data list, or an exception thrown while
 * handling (such as a failed cast) shows the default error message instead.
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

public final class PestControlArticlesResponseListener implements NetworkManagerListener {

    public final PestControlEntryActivity activity;

    public PestControlArticlesResponseListener(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        try {
            if ("success".equals(restResponse.getStatus())) {
                // A success reply is cast to ArticlesResponse here; any other reply type throws
                // ClassCastException, which the outer catch turns into the error message.
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> articles = articlesResponse.getResult().getData();
                    int validArticlesCount = 0;
                    for (Article article : articles) {
                        if (article != null
                                && article.getArticleUrl() != null
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl())) {
                            // The counter rises before the test, so valid articles one to five
                            // pass (1 to 5 are below 6) and the sixth and later are skipped,
                            // though the loop still scans them.
                            if (++validArticlesCount < 6) {
                                activity.articles.add(article);
                            }
                        }
                    }
                    // This runs even when no article was added, so the adapter redraws whatever
                    // the list already holds.
                    activity.articlesAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showMessage(activity,
                            activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showMessage(activity,
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showMessage(activity,
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
