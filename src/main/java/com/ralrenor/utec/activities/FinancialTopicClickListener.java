/*
 * Recycler click listener that opens the video article pager for a tapped finance video. It
 * converts the activity's videos into LearnTopic items. If the tapped position falls within that
 * list, it starts VideoArticleViewPagerActivity for a result with request code 2006, passing the
 * list, the position and a "finance" origin.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FinancialTopicClickListener implements RecyclerViewClickListener {

    public final FinancialServicesActivity activity;

    public FinancialTopicClickListener(FinancialServicesActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onRecyclerItemClick(View v, int position, int innerPosition) {
        List<LearnTopic> videoArticles = new ArrayList<>();
        // The topic list is rebuilt from the activity's videos on every click, so it reflects the
        // current data.
        videoArticles = Converters.videoAssistsToLearnTopics(this.activity.videos);

        // Positions at or beyond the list size start nothing. For example, position 5 with 5
        // topics is ignored.
        if(videoArticles.size() > position){
            Intent videoIntent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
            Bundle b = AppHelpers.putLearnBundleExtra(position, videoArticles, videoIntent,
                    "resourcePath");
            // The list and position are added to the bundle returned by putLearnBundleExtra, and
            // the whole bundle is attached under data_video_article.
            b.putSerializable("list_video_article", (Serializable) videoArticles);
            b.putInt("position_video_article",position);
            videoIntent.putExtra("data_video_article", b);
            videoIntent.putExtra("from_where","finance");
            this.activity.startActivityForResult(videoIntent,2006);
        }
    }
}
