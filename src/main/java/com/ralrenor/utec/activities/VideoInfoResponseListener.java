/*
 * Handles the reply to a video info request for one page, given by index, of a
 * VideoArticleViewPagerActivity. The first reply shows the pager at its initial position. A
 * success with data logs a Video Watched event and turns the returned video into a LearnTopic,
 * which replaces the topic at index or starts a new list. It then builds the pager if needed,
 * fills the matching fragment with article or video data, and sets the title from the page now
 * shown. The activity's learnTopics, pagerAdapter and viewPager are shared state that this method
 * reads and writes.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.adapters.ArticleVideoTemplatePagerAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAem;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.VideoInfoResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideoInfoResponseListener implements NetworkManagerListener {
    public final VideoArticleViewPagerActivity activity;
    public final int index;

    @Override
    public final void onResponse(RestResponse response) {
        // isFirstLoad is cleared at the end of this block, so the pager is positioned without
        // animation and made visible on the first reply only, until the flag is set again.
        if (this.activity.isFirstLoad) {
            this.activity.viewPager.setCurrentItem(this.activity.initialPosition, false);
            this.activity.viewPager.setMyScroller();
            this.activity.pagerAdapter.notifyDataSetChanged();
            this.activity.viewPager.setVisibility(View.VISIBLE);
            this.activity.isFirstLoad = Boolean.FALSE;
        }

        this.activity.showLoader();
        // The status is read without a null check, so a non-null response is required; a success
        // is taken to be a VideoInfoResponse, and any other status does nothing more.
        if ("success".equals(response.getStatus())) {
            VideoInfoResponse videoResponse = (VideoInfoResponse) response;
            if (videoResponse.getResult() != null && videoResponse.getResult().getData() != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("VideoName", videoResponse.getResult().getData().getVideoTitle());
                HashMap<String, Object> eventProps = new HashMap<>();
                eventProps.put("VideoName", videoResponse.getResult().getData().getVideoTitle());
                // The same title goes to both analytics calls: in an Object map for CleverTap and
                // a String map for Facebook, because each call takes its own map type.
                BaseApplication.cleverTapApi.pushEvent("Video Watched", eventProps);
                FacebookUtils.logEventWithParams("Video Watched", params, this.activity);
                // priorTopics keeps the list as it was before this reply. When it is non-null it
                // is the same list object as learnTopics, so the set below shows through it. A
                // null here means the list is created by this reply.
                ArrayList<LearnTopic> priorTopics = this.activity.learnTopics;
                // With an existing list, the topic at index is replaced. With no list, a new one
                // holding only the converted topic is made, so later code uses position 0 for it.
                if (this.activity.learnTopics != null) {
                    VideoAem data = videoResponse.getResult().getData();
                    // The video type is copied from the current entry at index onto the returned
                    // data before conversion, so the new topic keeps the type the list already
                    // had; index must be within the list.
                    data.setVideoType(this.activity.learnTopics.get(this.index).getMetadata().getVideo().getVideoType());
                    if (videoResponse.getResult().getData() != null
                            && videoResponse.getResult().getData().getVideoDescription() != null
                            && videoResponse.getResult().getData().getVideoDescription().size() > 0) {
                        String description = videoResponse.getResult().getData().getVideoDescription().get(0);
                    }

                    if (videoResponse.getResult().getData() != null
                            && videoResponse.getResult().getData().getViewCount() != null) {
                        videoResponse.getResult().getData().getViewCount().intValue();
                    }

                    LearnTopic topic = Converters.videoAemToLearnTopic(data);
                    // The resource path is likewise kept from the old entry rather than taken from
                    // the reply.
                    topic.getMetadata().getVideo()
                            .setResourcePath(this.activity.learnTopics.get(this.index).getMetadata().getVideo().getResourcePath());
                    this.activity.learnTopics.set(this.index, topic);
                } else {
                    (this.activity.learnTopics = new ArrayList<>()).add(Converters.videoAemToLearnTopic(videoResponse.getResult().getData()));
                }

                ArticleVideoTemplatePagerAdapter adapter = this.activity.pagerAdapter;
                if (adapter == null) {
                    // pagerAdapter is read right after this call, so this path relies on
                    // setupPager assigning it.
                    this.activity.setupPager();
                    ArrayList<LearnTopic> topics = priorTopics;
                    if (topics != null) {
                        // Because priorTopics is the same list, this reads the type of the topic
                        // just stored at index: article topics get article data and all others get
                        // video data.
                        if (topics.get(this.index).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.fragments.get(this.index);
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(this.index), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.fragments.get(this.index);
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(this.index), fragment);
                        }
                    } else {
                        // For a list created by this reply, page 0 is added only when the adapter
                        // has no pages. It takes the article or video title by the topic's type,
                        // and the pager then moves to it.
                        if (this.activity.pagerAdapter.getCount() == 0) {
                            if (this.activity.learnTopics.get(0).getType().equals("article")) {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(0).getMetadata().getArticle().getTitle());
                            } else {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(0).getMetadata().getVideo().getTitle());
                            }
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }

                        // Fragment 0 is filled whether or not its page was just added.
                        if (this.activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.getFragment(0);
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.getFragment(0);
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(0), fragment);
                        }
                    }
                } else {
                    // With an adapter already present the same two cases apply: a list created by
                    // this reply fills page 0, and an existing list fills the fragment at index.
                    if (priorTopics == null) {
                        if (adapter.getCount() == 0) {
                            if (this.activity.learnTopics.get(0).getType().equals("article")) {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(0).getMetadata().getArticle().getTitle());
                            } else {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(0).getMetadata().getVideo().getTitle());
                            }
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }

                        if (this.activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.getFragment(0);
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.getFragment(0);
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(0), fragment);
                        }
                    } else if (this.activity.learnTopics.get(this.index).getType().equals("article")) {
                        // The fragment is taken from the adapter's fragments list at index, so
                        // that list must already reach index.
                        ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.fragments.get(this.index);
                        AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(this.index), fragment);
                    } else {
                        ArticleVideoTemplateFragment fragment = this.activity.pagerAdapter.fragments.get(this.index);
                        AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(this.index), fragment);
                    }
                }
            }

            // The title follows the page currently shown, which need not be index, and it is set
            // on every success, even one without data.
            try {
                // Any exception here, such as a null list or a current item past its end, is
                // caught and the title keeps its old text.
                this.activity.titleView.setText(this.activity.getCardTitle(this.activity.learnTopics.get(this.activity.viewPager.getCurrentItem())));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public VideoInfoResponseListener(VideoArticleViewPagerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
