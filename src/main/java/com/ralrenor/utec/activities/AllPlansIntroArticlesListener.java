/*
 * Handles the articles response for AllPlansIntroActivity. On a success status it appends up to
 * five articles with usable URLs to the activity's article list and refreshes its adapter. Any
 * other status, a missing result or data list, or an exception thrown while reading the response
 * shows the common red error toast instead.
 */
package com.ralrenor.utec.activities;

import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.Iterator;
import java.util.List;

public final class AllPlansIntroArticlesListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        int i = AllPlansIntroActivity.INITIAL_POSITION;

        try {
            // A null status fails this check and falls to the error toast, while a null response
            // throws here and is caught below.
            if ("success".equals(response.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) response;
                int articleCount = 0;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> data = articlesResponse.getResult().getData();
                    Iterator<Article> it = data.iterator();

                    while (it.hasNext()) {
                        Article article = it.next();
                        // An article counts only if it exists and its URL is non-blank and passes
                        // URLUtil.isValidUrl. Skipped entries do not use up one of the five slots.
                        if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl())) {

                            articleCount++;

                            // At most five valid articles are shown
                            if (articleCount < 6) {
                                // Articles are appended to whatever the list already holds, not
                                // put in its place.
                                this.activity.articles.add(article);
                            }
                        }
                    }

                    this.activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public AllPlansIntroArticlesListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }
}
