package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/*
 * Marks the viewed article as favourite when the request succeeds and updates the like icon.
 */

public final class ArticleFavouriteListener implements NetworkManagerListener {

    public final ViewArticleActivity activity;

    public ArticleFavouriteListener(final ViewArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        ViewArticleActivity activity = this.activity;
        // The response is read without a null check, so a null response throws.
        if ("success".equals(response.getStatus())) {
            AppHelpers.showArticleToast(activity,
                    R.string.article_added_favourite,
                    activity.getApplicationContext(),
                    1);
            // The flag is set before the null check on the article below, so a null article would
            // throw here first.
            activity.article.setIsFavourite(true);
            if (activity.article != null && activity.article.getIsFavourite()) {
                activity.likeButton.setImageResource(R.drawable.ic_favorite_white_full);
            } else {
                activity.likeButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }
        } else {
            AppHelpers.showArticleToast(activity,
                    R.string.common_default_error_message,
                    activity.getApplicationContext(),
                    3);
        }
        // The loader is dismissed after both the success and the failure paths.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
