package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.a;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArticleClickListener implements RecyclerViewClickListener {

    public final PlansHomeActivity activity;

    public ArticleClickListener(final PlansHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int action) {
        List<LearnTopic> topicList = new ArrayList<LearnTopic>();
        topicList = Converters.articlesToLearnTopics(activity.articles);

        // A click past the end of the converted list is ignored.
        if (topicList.size() > position) {
            Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);

            LearnUtils.getTopicResourcePath(position, topicList);
            Bundle bundle = a.S2(position, topicList, intent, "resourcePath");
            a.z1(bundle, "list_video_article", (Serializable) topicList, "openArticleDetailActivity: topic ", topicList);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);

            // The result comes back with request code 2006.
            activity.startActivityForResult(intent, 2006);
        }
    }
}
