/*
 * Opens the article viewer when a row in the financial services article list is tapped. On every
 * click the activity's articles are converted to LearnTopic items. The tapped position, that
 * topic's resource path and the whole topic list are then passed to VideoArticleViewPagerActivity,
 * which is started for a result.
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
import java.util.Objects;

public final class ArticleTopicClickListener implements RecyclerViewClickListener {
    public final FinancialServicesActivity financialServicesActivity;

    @Override
    public final void onRecyclerItemClick(View view, int itemPosition, int childPosition) {

        Objects.requireNonNull(this.financialServicesActivity);
        List<LearnTopic> articleTopic = new ArrayList<>();

        articleTopic = Converters.articlesToLearnTopics(this.financialServicesActivity.articles);

        // Ignores positions past the converted list; for example, a tap reporting index 3 when
        // only 3 topics exist opens nothing.
        if (articleTopic.size() > itemPosition) {
            Intent intent = new Intent(this.financialServicesActivity.context, VideoArticleViewPagerActivity.class);
            LearnUtils.getTopicResourcePath(itemPosition, articleTopic);
            intent.putExtra("resourcePath",LearnUtils.getTopicResourcePath(itemPosition,articleTopic));
            Bundle args = new Bundle();
            // The list and the start index go into one Bundle, which travels as the single extra
            // data_video_article.
            AppHelpers.putSerializableBundle(args, "list_video_article", (Serializable) articleTopic, "openArticleDetailActivity: topic ", articleTopic);
            args.putInt("position_video_article", itemPosition);
            intent.putExtra("data_video_article", args);
            // 2006 is the request code this activity receives back in onActivityResult.
            this.financialServicesActivity.startActivityForResult(intent, 2006);
        }
    }

    public ArticleTopicClickListener(FinancialServicesActivity financialServicesActivity) {
        this.financialServicesActivity = financialServicesActivity;
    }
}
