/*
 * Turns the fragment's related-video playlist into a list of video-type LearnTopic items and, when
 * the clicked position exists in that list, opens the pager activity at that position. Each
 * playlist entry becomes one LearnTopic whose metadata holds only a Video, with the article and
 * PDF card set to null. Positions in the playlist and in the built list therefore match. After the
 * pager starts, the current activity is finished.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utec.utils.LearnUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ArticleVideoClickListener implements RecyclerViewClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // Fails fast with NullPointerException when no fragment was supplied.
        Objects.requireNonNull(this.fragment);
        new ArrayList<>();
        List<LearnRelatedVideoPlayListData> list = this.fragment.relatedVideoPlayLists;
        ArrayList<LearnTopic> arrayList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            LearnTopic learnTopic = new LearnTopic();
            learnTopic.setType("video");
            LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
            learnTopicMetaData.setPdfCard(null);
            learnTopicMetaData.setArticle(null);
            Video video = new Video();
            video.setResourcePath(list.get(index).getResourcePath());
            video.setDate(list.get(index).getDate());
            // Favourite, liked, like count and view count are copied only when non-null, so a
            // missing value leaves the Video's own default untouched.
            if (list.get(index).getIsFavouriate() != null) {
                video.setIsFavourite(list.get(index).getIsFavouriate());
            }
            if (list.get(index).getIsLiked() != null) {
                video.setIsLiked(list.get(index).getIsLiked());
            }
            if (list.get(index).getLikeCount() != null) {
                video.setLikeCount(list.get(index).getLikeCount());
            }
            if (list.get(index).getViewCount() != null) {
                video.setViewCount(list.get(index).getViewCount());
            }
            video.setVideoLink(list.get(index).getVideoLink());
            video.setVideoThumbnail(list.get(index).getVideoThumbnail());
            video.setTitle(list.get(index).getTitle());
            video.setSubTitle(list.get(index).getSubTitle());
            video.setVideoThumbnail(list.get(index).getVideoThumbnail());
            video.setVideoTags(list.get(index).getVideoSortingTags());
            video.setVideoType(list.get(index).getVideoType());
            learnTopicMetaData.setVideo(video);
            learnTopic.setMetadata(learnTopicMetaData);
            arrayList.add(learnTopic);
        }
        // A position at or beyond the list size is ignored; for example, a list of 3 items does
        // nothing for position 3.
        if (arrayList.size() > position) {
            Intent intent = new Intent(this.fragment.context, VideoArticleViewPagerActivity.class);
            // The resource path extra comes from LearnUtils for the clicked topic. The full list
            // and the position travel together in a nested bundle under data_video_article.
            intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, arrayList));
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", arrayList);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            // The context must be an Activity because it is cast and finished right after the
            // start, which also takes it off the back stack.
            this.fragment.context.startActivity(intent);
            ((Activity) this.fragment.context).finish();
        }
    }
}
