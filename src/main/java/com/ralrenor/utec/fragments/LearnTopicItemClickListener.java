/*
 * Handles taps on learn-topic rows. The third argument is a request code that picks the action for
 * the topic at the given position in the fragment's topics list. Code 301 asks the watermark
 * service for a watermarked copy of the topic's PDF and hands the reply to
 * LearnWatermarkResponseListener; 302 and 303 share the video or the article through ShareHelper;
 * 304 opens the article in WebViewActivity; 305 and 306 open VideoArticleViewPagerActivity over
 * the whole list. Any other code does nothing.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.activities.WebViewActivity;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

import java.io.Serializable;
import java.util.List;

public final class LearnTopicItemClickListener implements RecyclerViewClickListener {
    public final LearnSpecificTopicFragment fragment;

    public LearnTopicItemClickListener(LearnSpecificTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecyclerItemClick(View itemView, int position, int listener) {
        switch (listener) {
            case 301:
                // The download link is read from the topic's PDF card metadata before the network
                // check.
                String downloadUrl = this.fragment.topics.get(position).getMetadata().getPdfCard().getPdfDownloadLink();
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.fragment.getActivity());
                // With no network nothing is sent; the true argument goes to NetworkHelper as
                // given.
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        WatermarkRequest request = new WatermarkRequest();
                        request.setUrl(downloadUrl);
                        WaterMarkServiceCommunicator.initialize(this.fragment.getActivity()).addWatermark(request, new LearnWatermarkResponseListener(this.fragment));
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(this.fragment.getContext(), this.fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
            case 302:
                Video video = this.fragment.topics.get(position).getMetadata().getVideo();
                // Only the video's name and resource path are passed on to the share helper.
                ShareVideoAssistsResult shareResult = new ShareVideoAssistsResult(video.getName(), video.getResourcePath());
                ShareHelper.getInstance().shareVideo(this.fragment.getActivity(), shareResult);
                break;
            case 303:
                Article article = this.fragment.topics.get(position).getMetadata().getArticle();
                ShareHelper.getInstance().shareArticle(this.fragment.getActivity(), article);
                break;
            case 304:
                Article article2 = this.fragment.topics.get(position).getMetadata().getArticle();
                // The extras give WebViewActivity the fixed title "Article", the article's own
                // title and URL, and the Article object itself.
                Intent articleIntent = new Intent(this.fragment.getContext(), WebViewActivity.class);
                articleIntent.putExtra("TITLE", "Article");
                articleIntent.putExtra("titleOfArticle", article2.getTitle());
                articleIntent.putExtra("URL", article2.getArticleUrl());
                articleIntent.putExtra("Article", article2);
                this.fragment.requireActivity().startActivity(articleIntent);
                break;
            case 305:
            // Both codes fall through to the same pager launch.
            case 306:
                List<LearnTopic> topicList = this.fragment.topics;
                // A null list or a position past its end skips the launch.
                if (topicList != null && topicList.size() > position) {
                    Intent videoIntent = new Intent(this.fragment.getActivity(), VideoArticleViewPagerActivity.class);
                    // The helper returns the Bundle that is filled next; the whole topic list and
                    // the tapped index go into it, so the pager receives both.
                    Bundle bundle = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, topicList, videoIntent, "resourcePath");
                    // The cast throws ClassCastException if the list's runtime class does not
                    // implement Serializable.
                    bundle.putSerializable("list_video_article", (Serializable) topicList);
                    bundle.putInt("position_video_article", position);
                    videoIntent.putExtra("data_video_article", bundle);
                    this.fragment.startActivity(videoIntent);
                }
                break;
        }
    }
}
