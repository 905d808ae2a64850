/*
 * On a tap in the favourite articles list, rebuilds the activity's UBSStores entries as Article
 * models and converts them to LearnTopic objects. It then opens VideoArticleViewPagerActivity with
 * the whole topic list and the tapped position, so the pager can start at that item. The screen is
 * started for a result under request code 2006.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FavouriteArticleClickListener implements RecyclerViewClickListener {
    /*
     * 1 fields
     */
    public final FavouriteArticlesActivity activity;

    /*
     * 2 constructor
     */
    public FavouriteArticleClickListener(final FavouriteArticlesActivity favouriteArticlesActivity) {
        this.activity = favouriteArticlesActivity;
    }

    /*
     * 3 listeners and callbacks
     */
    @Override
    final public void onRecyclerItemClick(final View view, final int position, final int itemType) {
        new ArrayList<>();
        new ArrayList<>();

        // convert UBS to article
        List<UBSStores> articles = this.activity.articles;
        ArrayList<Article> articleList = new ArrayList<>();
        // The whole favourites list is converted on each click, not just the tapped item, because
        // the pager receives every topic along with the index.
        for (int i = 0; i < articles.size(); i++) {
            UBSStores ubsStores = articles.get(i);

            // Only the resource path, title, description and preview image are copied. Any other
            // UBSStores data does not reach the next screen.
            Article article = new Article();
            article.setResourcePath(ubsStores.getResourcePath());
            article.setTitle(ubsStores.getTitle());
            article.setDescription(ubsStores.getDescription());
            article.setImageUrl(ubsStores.getPreviewImage());

            articleList.add(article);
        }

        // convert module to topic
        final ArrayList<LearnTopic> learnTopics = (ArrayList<LearnTopic>) Converters.articlesToLearnTopics(articleList);

        // Guards the index: with 3 topics, a position of 3 or more opens nothing.
        if (learnTopics.size() > position) {
            Intent newActivityDataIntentVideoArticle = new Intent(activity, VideoArticleViewPagerActivity.class);
            LearnUtils.getTopicResourcePath(position, learnTopics);

            // add position and article
            // get topic resource path passes to intent
            Bundle bundleVideoArticle = AppHelpers.putLearnBundleExtra(position, learnTopics, newActivityDataIntentVideoArticle,
                    "resourcePath");

            List<LearnTopic> topicModule = learnTopics;

            // put serializable
            AppHelpers.putSerializableBundle(bundleVideoArticle, "list_video_article", (Serializable) topicModule,
                    "openArticleDetailActivity: topic ", topicModule);

            // add position
            bundleVideoArticle.putInt("position_video_article", position);

            // The bundle is nested under "data_video_article", so the receiving screen must read
            // that bundle first to reach the list and the position.
            newActivityDataIntentVideoArticle.putExtra("data_video_article", bundleVideoArticle);
            // The activity's result handling must match 2006 to recognise results coming back from
            // this screen.
            this.activity.startActivityForResult(newActivityDataIntentVideoArticle, 2006);
        }
    }
}
