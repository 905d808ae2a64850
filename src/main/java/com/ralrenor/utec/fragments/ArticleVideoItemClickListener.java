/*
 * Opens the video and article pager when a list item is clicked, using the articles held by the
 * fragment it was built with. Each click converts those articles into LearnTopic objects, puts the
 * whole list and the clicked position into the launch intent, starts the pager and finishes the
 * host activity.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArticleVideoItemClickListener implements RecyclerViewClickListener
{
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoItemClickListener(ArticleVideoTemplateFragment fragment)
    {
        this.fragment = fragment;
    } // constructor end

    @Override
    public void onRecyclerItemClick(View v, int position, int num)
    {
        // Now set the list
        List<LearnTopic> learnTopics = new ArrayList<>();
        // Convert the articles to learn topics
        learnTopics = Converters.articlesToLearnTopics(fragment.articles);

        // A position at or beyond the converted list size is ignored, so no activity is started
        // for an index the list cannot back.
        if (learnTopics.size() > position)
        {
            Intent intent = new Intent(fragment.context, VideoArticleViewPagerActivity.class);
            Bundle extras = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, learnTopics, intent, "resourcePath");
            extras.putSerializable("list_video_article", (Serializable) learnTopics);
            extras.putInt("position_video_article", position);
            intent.putExtra("data_video_article", extras);
            // The host activity is finished right after the launch, which requires the fragment's
            // context to be an Activity or the cast throws.
            fragment.context.startActivity(intent);
            ((Activity) fragment.context).finish();

        }
    }
}
