/*
 * One listener serves two screens. Each constructor sets one host field and nulls the other, and
 * the click handler checks articleTempActivity first to pick its path. On the plans home path, the
 * articles are converted to learn topics, and the whole topic list and the tapped position are
 * bundled for the pager, which is started for a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the clicked article: from the plans home screen in the article pager, from an article
 * screen in a new article screen that replaces the current one.
 */
public final class ArticleClickListener implements RecyclerViewClickListener {

    /**
     * Null when this listener is built for the article screen.
     */
    public final PlansHomeActivity activity;
    /**
     * Null when this listener is built for the plans home screen.
     */
    public final ArticleTempActivity articleTempActivity;

    public ArticleClickListener(final PlansHomeActivity activity) {
        this.activity = activity;
        this.articleTempActivity = null;
    }

    public ArticleClickListener(ArticleTempActivity articleTempActivity) {
        this.activity = null;
        this.articleTempActivity = articleTempActivity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        if (articleTempActivity != null) {
            // code 100 is the adapter's "View all" footer: it opens what "view all" opens
            if (action == 100) {
                articleTempActivity.onClick(articleTempActivity.viewAllArticles);
            } else {
                onArticleTempItemClick(position);
            }
            return;
        }
        List<LearnTopic> topicList = new ArrayList<LearnTopic>();
        topicList = Converters.articlesToLearnTopics(activity.articles);

        // A position past the end of the converted list starts nothing. For example, with 3
        // topics, a tap reported at position 3 is ignored.
        if (topicList.size() > position) {
            Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);

            LearnUtils.getTopicResourcePath(position, topicList);
            // The extras below are added to the bundle this helper returns. That bundle then goes
            // into the intent as one extra under data_video_article, not as top-level extras.
            Bundle bundle = AppHelpers.putLearnBundleExtra(position, topicList, intent, "resourcePath");
            AppHelpers.putSerializableBundle(bundle, "list_video_article", (Serializable) topicList, "openArticleDetailActivity: topic ", topicList);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);

            // Request code 2006 identifies this launch when the home screen receives its result.
            activity.startActivityForResult(intent, 2006);
        }
    }

    /**
     * Opens the article at index i in a new article screen and finishes the current one, so the
     * screens do not pile up on the back stack.
     */
    public final void onArticleTempItemClick(int i) {
        Intent intent = new Intent(this.articleTempActivity, ArticleTempActivity.class);
        intent.putExtra("Article", this.articleTempActivity.articles.get(i));
        this.articleTempActivity.startActivity(intent);
        this.articleTempActivity.finish();
    }
}
