/*
 * Handles the related articles response for ArticleTempActivity. It resets the activity's article
 * list, then on a success status converts the first result's data into articles, shows the
 * related-article views and calls setupRelatedArticles. A non-success status or an empty first
 * result hides those views and shows an error toast, while an exception only hides them.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.RelatedArticles;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.RelatedArticleResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;

public final class RelatedArticlesListener implements NetworkManagerListener {
    public final ArticleTempActivity activity;

    public RelatedArticlesListener(ArticleTempActivity articleTempActivity) {
        this.activity = articleTempActivity;
    }

    @Override
    public final void onResponse(RestResponse baseResponse) {
        String tag = ArticleTempActivity.TAG;
        try {
            // The list is reset first, so any failure after this point leaves an empty list rather
            // than articles from an earlier response.
            this.activity.articles = new ArrayList();
            if ("success".equals(baseResponse.getStatus())) {
                RelatedArticleResponse relatedArticleResponse = (RelatedArticleResponse) baseResponse;
                // Only the first result entry is used. A null list, an empty list, a null first
                // entry or null data all count as nothing to show.
                if (relatedArticleResponse.getResult() == null || relatedArticleResponse.getResult().isEmpty() || relatedArticleResponse.getResult().get(0) == null || relatedArticleResponse.getResult().get(0).getData() == null) {
                    this.activity.hideRelatedViews();
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                } else {
                    this.activity.articles = Converters.relatedDataToArticles(relatedArticleResponse.getResult().get(0).getData());
                    // Each view is made visible only if the activity holds it, so a null view is
                    // skipped rather than throwing.
                    TextView viewAllArticlesText = this.activity.viewAllArticles;
                    if (viewAllArticlesText != null) {
                        viewAllArticlesText.setVisibility(View.VISIBLE);
                    }
                    TextView relatedArticlesText = this.activity.relatedArticles;
                    if (relatedArticlesText != null) {
                        relatedArticlesText.setVisibility(View.VISIBLE);
                    }
                    ViewGroup relatedArticlesRecycler = this.activity.relatedArticlesRecycler;
                    if (relatedArticlesRecycler != null) {
                        relatedArticlesRecycler.setVisibility(View.VISIBLE);
                    }
                    // This runs only after the list is filled and the views are shown.
                    this.activity.setupRelatedArticles();
                }
            } else {
                this.activity.hideRelatedViews();
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            this.activity.hideRelatedViews();
        }
    }
}
