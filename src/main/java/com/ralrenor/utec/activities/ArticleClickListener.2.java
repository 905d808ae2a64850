package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Opens the clicked article in a new article screen and closes the current one.
 */
public final class ArticleClickListener implements RecyclerViewClickListener {
    public final ArticleTempActivity activity;

    public ArticleClickListener(ArticleTempActivity articleTempActivity) {
        this.activity = articleTempActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        ArticleTempActivity activity = this.activity;
        Intent intent = new Intent(activity, ArticleTempActivity.class);
        // The index must be within the articles list; the second index is ignored.
        intent.putExtra("Article", activity.articles.get(i));
        activity.startActivity(intent);
        // Finishing keeps only one article screen on the back stack.
        activity.finish();
    }
}
