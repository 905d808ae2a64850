/*
 * Handles the favourite request result for the article open in ViewArticleActivity. A success
 * shows a confirmation toast and flags the article before the icon is chosen; any other result
 * shows the generic error toast instead. The loader is dismissed after both branches, so it stays
 * up until the response is handled.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/*
 * Marks the viewed article as favourite when the request succeeds and updates the like icon.
 */

public final class ArticleFavouriteListener implements NetworkManagerListener {

    /**
     * Shared with the activity: this listener reads and writes its article, likeButton and
     * loaderView fields.
     */
    public final ViewArticleActivity activity;

    public ArticleFavouriteListener(final ViewArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Only an exact "success" status takes this branch; null or any other value goes to the
        // error toast.
        if ("success".equals(response.getStatus())) {
            AppHelpers.showArticleToast(this.activity,
                    R.string.article_added_favourite,
                    this.activity.getApplicationContext(),
                    1);
            this.activity.article.setIsFavourite(true);
            // The icon is chosen from the flag set on the line before, so after a success the full
            // heart is picked.
            if (this.activity.article != null && this.activity.article.getIsFavourite()) {
                this.activity.likeButton.setImageResource(R.drawable.ic_favorite_white_full);
            } else {
                this.activity.likeButton.setImageResource(R.drawable.ic_favorite_border_white_24dp);
            }
        } else {
            AppHelpers.showArticleToast(this.activity,
                    R.string.common_default_error_message,
                    this.activity.getApplicationContext(),
                    3);
        }
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
