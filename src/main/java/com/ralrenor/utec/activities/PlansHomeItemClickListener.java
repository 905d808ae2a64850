/*
 * Opens VideoArticleViewPagerActivity for an item tapped on the plans home screen. The activity's
 * videos are converted to learn topics. When the position falls inside that list, the whole list
 * and the position are packed into a bundle under "data_video_article", with "from_where" set to
 * "material". The result comes back with request code 2006.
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

public final class PlansHomeItemClickListener
        implements RecyclerViewClickListener {
    public final PlansHomeActivity plansHomeActivity;

    public PlansHomeItemClickListener(PlansHomeActivity plansHomeActivity) {
        this.plansHomeActivity = plansHomeActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        new ArrayList<>();
        // The topic list is rebuilt from the activity's videos on every click.
        List<LearnTopic> list = Converters.videoAssistsToLearnTopics(this.plansHomeActivity.videos);
        // Positions past the converted list are ignored; with 3 topics, position 3 opens nothing.
        if (list.size() > position) {
            Intent intent = new Intent(this.plansHomeActivity, VideoArticleViewPagerActivity.class);
            Bundle bundle = AppHelpers.putLearnBundleExtra(position, list, intent, "resourcePath");
            // The cast requires the converter's list to be Serializable, or a ClassCastException
            // is thrown.
            bundle.putSerializable("list_video_article", (Serializable) list);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            intent.putExtra("from_where", "material");
            this.plansHomeActivity.startActivityForResult(intent, 2006);
        }
    }
}
