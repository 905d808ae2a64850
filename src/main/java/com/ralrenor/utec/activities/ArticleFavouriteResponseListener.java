package com.ralrenor.utec.activities;

import com.android.tools.r8.a;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the response to removing an article from favourites.
 */
public final class ArticleFavouriteResponseListener implements NetworkManagerListener {
    public final ViewArticleActivity activity;

    public ArticleFavouriteResponseListener(ViewArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            a.a3(activity, R.string.article_removed_favourite, activity.getApplicationContext(), 1);
            // A successful response always marks the article as not favourite, so this listener
            // serves only the removal path.
            activity.article.setIsFavourite(Boolean.FALSE);
            Article article = activity.article;
            // After the line above the flag is false, so the border icon is chosen unless the
            // article is null.
            if (article != null && article.getIsFavourite()) {
                activity.favouriteIcon.setImageResource(R.drawable.ic_favorite_white_full);
            } else {
                activity.favouriteIcon.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }
        } else {
            a.a3(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
