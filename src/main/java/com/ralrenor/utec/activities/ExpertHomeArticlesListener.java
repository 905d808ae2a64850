/*
 * Fills the expert home screen's article list from an articles network response. On a "success"
 * status it appends up to five articles that carry a non-blank, valid URL and refreshes the
 * adapter; otherwise it shows the default error toast.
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
import java.util.Objects;

public final class ExpertHomeArticlesListener implements NetworkManagerListener {
    public final ExpertHomeActivity expertHomeActivity;

    public ExpertHomeArticlesListener(ExpertHomeActivity expertHomeActivity) {
        this.expertHomeActivity = expertHomeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String TAG = ExpertHomeActivity.TAG;
        Objects.requireNonNull(this.expertHomeActivity);
        try {
            // The status match is case-sensitive here, so any other value, including "SUCCESS",
            // takes the error-toast branch.
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (articlesResponse.getResult() == null || articlesResponse.getResult().getData() == null) {
                    AndroidDesignHelper.showStatusToast(this.expertHomeActivity, this.expertHomeActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                } else {
                    // index counts only articles that pass the URL check, so skipped entries do
                    // not use up a slot.
                    int index = 0;
                    List<Article> articleList = articlesResponse.getResult().getData();
                    for (Article article : articleList) {
                        if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(article.getArticleUrl())) {
                            index = index + 1;
                            // index is raised before the test, so valid articles 1 to 5 are added
                            // and the sixth gets index 6 and is dropped; for example, eight valid
                            // articles yield five rows.
                            if (index < 6) {
                                article.getTitle();
                                article.getImageUrl();
                                this.expertHomeActivity.articles.add(article);
                            }
                        }
                    }
                    // The adapter is notified even when no article passed the filter, and articles
                    // is appended to rather than replaced.
                    this.expertHomeActivity.articleAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.expertHomeActivity, this.expertHomeActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }
}
