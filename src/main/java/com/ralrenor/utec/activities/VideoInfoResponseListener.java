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

/**
 * Merges fetched video details into the learn topic at index and binds it to its pager page.
 */
public final class VideoInfoResponseListener implements NetworkManagerListener {
    public final VideoArticleViewPagerActivity activity;
    public final int index;

    @Override
    public final void onResponse(RestResponse response) {
        VideoArticleViewPagerActivity activity = this.activity;
        int index = this.index;
        // The initial pager setup runs once; the flag is cleared after the first response.
        if (activity.isFirstLoad) {
            activity.viewPager.setCurrentItem(activity.initialPosition, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.isFirstLoad = Boolean.FALSE;
        }

        // The loader is shown even after a response; nothing here hides it.
        activity.showLoader();
        if ("success".equals(response.getStatus())) {
            VideoInfoResponse videoResponse = (VideoInfoResponse) response;
            if (videoResponse.getResult() != null && videoResponse.getResult().getData() != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("VideoName", videoResponse.getResult().getData().getVideoTitle());
                HashMap<String, Object> eventProps = new HashMap<>();
                eventProps.put("VideoName", videoResponse.getResult().getData().getVideoTitle());
                // Both analytics services get the same event name and video title.
                BaseApplication.cleverTapApi.pushEvent("Video Watched", eventProps);
                FacebookUtils.logEventWithParams("Video Watched", params, activity);
                ArrayList<LearnTopic> priorTopics = activity.learnTopics;
                if (activity.learnTopics != null) {
                    VideoAem data = videoResponse.getResult().getData();
                    // The video type comes from the existing topic at index, which must already be
                    // present.
                    data.setVideoType(activity.learnTopics.get(index).getMetadata().getVideo().getVideoType());
                    if (videoResponse.getResult().getData() != null
                            && videoResponse.getResult().getData().getVideoDescription() != null
                            && videoResponse.getResult().getData().getVideoDescription().size() > 0) {
                        String description = (String) videoResponse.getResult().getData().getVideoDescription().get(0);
                    }

                    if (videoResponse.getResult().getData() != null
                            && videoResponse.getResult().getData().getViewCount() != null) {
                        videoResponse.getResult().getData().getViewCount().intValue();
                    }

                    // Rebuilding the topic drops its resource path, so the old path is copied onto
                    // the new topic.
                    LearnTopic topic = Converters.videoAemToLearnTopic(data);
                    topic.getMetadata().getVideo()
                            .setResourcePath(activity.learnTopics.get(index).getMetadata().getVideo().getResourcePath());
                    activity.learnTopics.set(index, topic);
                } else {
                    (activity.learnTopics = new ArrayList<>()).add(Converters.videoAemToLearnTopic(videoResponse.getResult().getData()));
                }

                ArticleVideoTemplatePagerAdapter adapter = activity.pagerAdapter;
                if (adapter == null) {
                    // The pager is created lazily. Once it exists, its fragments are indexed to
                    // match the topic list.
                    activity.setupPager();
                    ArrayList<LearnTopic> topics = priorTopics;
                    if (topics != null) {
                        // Article topics bind with H3 and all others with I3. Every branch below
                        // keeps this split.
                        if (topics.get(index).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.fragments.get(index);
                            AppHelpers.setArticleFragmentData(activity.learnTopics.get(index), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.fragments.get(index);
                            AppHelpers.setVideoFragmentData(activity.learnTopics.get(index), fragment);
                        }
                    } else {
                        // For a list created just above, the single page is added at 0 only when
                        // the adapter is still empty.
                        if (activity.pagerAdapter.getCount() == 0) {
                            if (activity.learnTopics.get(0).getType().equals("article")) {
                                activity.pagerAdapter.addPage(0, activity.learnTopics.get(0).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addPage(0, activity.learnTopics.get(0).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }

                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getFragment(0);
                            AppHelpers.setArticleFragmentData(activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getFragment(0);
                            AppHelpers.setVideoFragmentData(activity.learnTopics.get(0), fragment);
                        }
                    }
                } else {
                    if (priorTopics == null) {
                        if (adapter.getCount() == 0) {
                            if (activity.learnTopics.get(0).getType().equals("article")) {
                                activity.pagerAdapter.addPage(0, activity.learnTopics.get(0).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addPage(0, activity.learnTopics.get(0).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }

                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getFragment(0);
                            AppHelpers.setArticleFragmentData(activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getFragment(0);
                            AppHelpers.setVideoFragmentData(activity.learnTopics.get(0), fragment);
                        }
                    } else if (activity.learnTopics.get(index).getType().equals("article")) {
                        ArticleVideoTemplateFragment fragment = activity.pagerAdapter.fragments.get(index);
                        AppHelpers.setArticleFragmentData(activity.learnTopics.get(index), fragment);
                    } else {
                        ArticleVideoTemplateFragment fragment = activity.pagerAdapter.fragments.get(index);
                        AppHelpers.setVideoFragmentData(activity.learnTopics.get(index), fragment);
                    }
                }
            }

            // The title uses the current pager item. Any out-of-range or null error is swallowed
            // so the title stays unchanged.
            try {
                activity.titleView.setText(activity.getCardTitle(activity.learnTopics.get(activity.viewPager.getCurrentItem())));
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
