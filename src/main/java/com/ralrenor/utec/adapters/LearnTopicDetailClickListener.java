/*
 * Toggles the favourite state of the learn topic in this row when tapped. It passes the topic type
 * and a resource path built from the type and metadata to the adapter's toggleFavourite.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class LearnTopicDetailClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public LearnTopicDetailClickListener(ArticleVideoDetailsPageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured at bind time, so adapter.items must still hold the same topic
        // at that index.
        LearnTopic learnTopic = this.adapter.items.get(this.position);
        this.adapter.toggleFavourite(learnTopic.getType(), this.adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), false, this.position);
    }
}
