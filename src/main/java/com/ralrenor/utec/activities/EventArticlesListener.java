/*
 * Fills the related-articles section of EventsDetailsActivity from an articles response. It
 * appends up to five articles that have a non-blank, valid URL to the activity's list, notifies
 * the adapter and makes the section visible. A non-success response, a missing result or data, or
 * any exception shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.webkit.URLUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;

import java.util.Iterator;

public final class EventArticlesListener implements NetworkManagerListener {
    public final EventsDetailsActivity eventsActivity;

    public EventArticlesListener(EventsDetailsActivity eventsActivity) {
        this.eventsActivity = eventsActivity;
    }

    @Override
    public final void onResponse(RestResponse params) {
        try {
            // A null response throws here, and the catch below turns it into the error toast.
            if ("success".equals(params.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) params;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    Iterator<Article> iterator = articlesResponse.getResult().getData().iterator();
                    int count = 0;
                    // Only articles with a valid URL are added, at most five
                    while (iterator.hasNext()) {
                        Article article = iterator.next();
                        // Because && short-circuits, count rises only for articles that pass every
                        // URL check. The sixth valid article makes ++count equal 6 and is skipped,
                        // as is every later one, though the loop still walks the rest.
                        if (article != null && article.getArticleUrl() != null
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl()) && ++count < 6) {
                            // Items are appended to the activity's existing list, so a later
                            // response adds to articles from an earlier one.
                            eventsActivity.articles.add(article);
                        }
                    }
                    eventsActivity.relatedArticlesAdapter.notifyDataSetChanged();
                    // The section is made visible even when no article passed, leaving an empty
                    // list on screen.
                    eventsActivity.relatedArticlesLayout.setVisibility(View.VISIBLE);
                    eventsActivity.relatedArticlesRecycler.setVisibility(View.VISIBLE);
                } else {
                    AndroidDesignHelper.showStatusToast(eventsActivity,
                            eventsActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(eventsActivity,
                        eventsActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(eventsActivity,
                    eventsActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
