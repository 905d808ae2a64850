/*
 * Opens the video article pager at the tapped item of the events screen, passing the full topic
 * list and the chosen position.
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
import java.util.Objects;

public final class EventsVideoItemClickListener implements RecyclerViewClickListener
{
    public final EventsDetailsActivity activity;
    
    @Override
    public final void onRecyclerItemClick(final View view, final int n, final int n2) {
        Objects.requireNonNull(this.activity);
        new ArrayList<LearnTopic>();
        // The activity's articles are converted afresh on every click, so the list reflects the
        // articles as they are at tap time.
        final List<LearnTopic> articlesToLearnTopics = Converters.articlesToLearnTopics(this.activity.articles);
        // Taps past the end do nothing. With 5 topics, position 4 opens the pager and position 5
        // is ignored.
        if (articlesToLearnTopics.size() > n) {
            final Intent intent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
            final Bundle putLearnBundleExtra = AppHelpers.putLearnBundleExtra(n, articlesToLearnTopics, intent, "resourcePath");
            // The topic list is cast to Serializable so it can go into the bundle, and the list
            // from articlesToLearnTopics must be serializable or this cast throws.
            putLearnBundleExtra.putSerializable("list_video_article", (Serializable)articlesToLearnTopics);
            putLearnBundleExtra.putInt("position_video_article", n);
            // The list and position travel inside the nested bundle under "data_video_article",
            // alongside whatever putLearnBundleExtra already placed in it.
            intent.putExtra("data_video_article", putLearnBundleExtra);
            this.activity.startActivity(intent);
        }
    }
    
    public EventsVideoItemClickListener(final EventsDetailsActivity activity) {
        this.activity = activity;
    }
}
