/*
 * Handles the article-detail response for one page of a VideoArticleViewPagerActivity's pager. On
 * every call it shows the loader, and on the first call only it positions and reveals the pager.
 * On a successful response with data, it logs an "Article Viewed" event to CleverTap and Facebook
 * and converts the article into a LearnTopic. That topic is stored at pageNo, or becomes the sole
 * entry of a new list. It is then pushed into the article or video fragment for its page, and
 * setupPager builds the adapter first if it does not exist yet. The activity's learnTopics,
 * pagerAdapter and isFirstLoad fields are shared state that this method reads and writes.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.ArticleAem;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;

public final class ArticleInfoResponseListener implements NetworkManagerListener {
    public final VideoArticleViewPagerActivity activity;
    /**
     * Index into learnTopics and into the adapter's fragments that this response fills. When the
     * list already exists, the index must be within it.
     */
    public final int pageNo;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.showLoader();
        // Runs once per activity, because isFirstLoad is cleared at the end of the block. It also
        // runs when the response failed, and it jumps to initialPosition without a smooth scroll.
        if (this.activity.isFirstLoad.booleanValue()) {
            this.activity.viewPager.setCurrentItem(this.activity.initialPosition, false);
            this.activity.viewPager.setMyScroller();
            this.activity.pagerAdapter.notifyDataSetChanged();
            this.activity.viewPager.setVisibility(View.VISIBLE);
            this.activity.isFirstLoad = Boolean.FALSE;
        }
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ArticleInfoResponse articleInfoResponse = (ArticleInfoResponse) restResponse;
            if (articleInfoResponse.getResult() != null && articleInfoResponse.getResult().getData() != null) {
                // Two maps carry the same title because the CleverTap call takes a
                // String-to-Object map, while the Facebook helper here is given the
                // String-to-String one.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ArticleName", articleInfoResponse.getResult().getData().getTitle());
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("ArticleName", articleInfoResponse.getResult().getData().getTitle());
                BaseApplication.cleverTapApi.pushEvent("Article Viewed", hashMap2);
                FacebookUtils.logEventWithParams("Article Viewed", hashMap, this.activity);
                // With no list yet, the converted topic becomes the only entry at index 0,
                // whatever pageNo is.
                if (this.activity.learnTopics == null) {
                    this.activity.learnTopics = new ArrayList<>();
                    this.activity.learnTopics.add(Converters.articleAemToLearnTopic(articleInfoResponse.getResult().getData()));
                } else {
                    ArticleAem data = articleInfoResponse.getResult().getData();
                    // The existing entry at pageNo must have article metadata, because its Article
                    // is read before the entry is replaced.
                    Article articleAem = this.activity.learnTopics.get(this.pageNo).getMetadata().getArticle();
                    LearnTopic articleAemToLearnTopic = Converters.articleAemToLearnTopic(data);
                    // keep the resource path of the topic being replaced
                    articleAemToLearnTopic.getMetadata().getArticle().setResourcePath(articleAem.getResourcePath());
                    this.activity.learnTopics.set(this.pageNo, articleAemToLearnTopic);
                }
                // When there is no adapter, setupPager creates it before any fragment is looked
                // up. The fragment at pageNo is then filled from the new topic.
                if (this.activity.pagerAdapter == null) {
                    this.activity.setupPager();
                    if (this.activity.learnTopics != null) {
                        // A topic whose type is "article" goes to the article fragment setter, and
                        // every other type goes to the video setter.
                        if (this.activity.learnTopics.get(this.pageNo).getType().equals("article")) {
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(this.pageNo), this.activity.pagerAdapter.fragments.get(this.pageNo));
                        } else {
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(this.pageNo), this.activity.pagerAdapter.fragments.get(this.pageNo));
                        }
                    } else {
                        if (this.activity.pagerAdapter.getCount() == 0) {
                            if (this.activity.learnTopics.get(this.pageNo).getType().equals("article")) {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(this.pageNo).getMetadata().getArticle().getTitle());
                            } else {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(this.pageNo).getMetadata().getVideo().getTitle());
                            }
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }
                        if (this.activity.learnTopics.get(0).getType().equals("article")) {
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(0), this.activity.pagerAdapter.getFragment(0));
                        } else {
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(0), this.activity.pagerAdapter.getFragment(0));
                        }
                    }
                } else {
                    if (this.activity.learnTopics == null) {
                        if (this.activity.pagerAdapter.getCount() == 0) {
                            if (this.activity.learnTopics.get(this.pageNo).getType().equals("article")) {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(this.pageNo).getMetadata().getArticle().getTitle());
                            } else {
                                this.activity.pagerAdapter.addPage(0, this.activity.learnTopics.get(this.pageNo).getMetadata().getVideo().getTitle());
                            }
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }
                        if (this.activity.learnTopics.get(0).getType().equals("article")) {
                            AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(0), this.activity.pagerAdapter.getFragment(0));
                        } else {
                            AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(0), this.activity.pagerAdapter.getFragment(0));
                        }
                    }
                    // With an adapter already in place, the fragment at pageNo is refreshed from
                    // the replaced topic.
                    if (this.activity.learnTopics.get(this.pageNo).getType().equals("article")) {
                        AppHelpers.setArticleFragmentData(this.activity.learnTopics.get(this.pageNo), this.activity.pagerAdapter.fragments.get(this.pageNo));
                    } else {
                        AppHelpers.setVideoFragmentData(this.activity.learnTopics.get(this.pageNo), this.activity.pagerAdapter.fragments.get(this.pageNo));
                    }
                }
            }
        }
    }

    public ArticleInfoResponseListener(VideoArticleViewPagerActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNo = pageNo;
    }
}
