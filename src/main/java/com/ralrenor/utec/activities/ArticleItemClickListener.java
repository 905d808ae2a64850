/*
 * Routes taps on an article list in AllPlansIntroActivity to one of three actions, picked by the
 * tapped view's id. Id 222 toggles the article's like state through the user profile service. Id
 * 333 adds or removes the article as a favourite. Any other id opens the article viewer, or opens
 * a plan search when the position is outside the list. Each network call first checks
 * connectivity, and its reply goes to a listener built with the same activity and position.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ArticleItemClickListener implements RecyclerViewClickListener {
    /**
     * Every branch reads the tapped item from this activity's articles list, using the adapter
     * position.
     */
    public final AllPlansIntroActivity activity;
    /**
     * Picks the branch from viewId alone, and reads the tapped article again at each step rather
     * than keeping a local copy.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int viewId) {
        AllPlansIntroActivity currentActivity = activity;
        if (viewId == 222) {
            if (AppHelpers.checkNetworkConnected(currentActivity, true)) {
                PostLikeRequest likeRequest = new PostLikeRequest();
                ArrayList<Queries> queriesArrayList = new ArrayList<>();
                Queries queries = new Queries();
                // The returned helper object's preferences supply the stored "userId" string; when
                // that string is null or empty, the query is sent without a user id.
                String userId = AppHelpers.setQueryFromArticle(currentActivity.articles.get(position), queries, "article").preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    // Both setUserId calls run, and the second overwrites the first, so the id
                    // parsed from the stored string is the one sent.
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(currentActivity).getUserId());
                    queries.setUserId(Long.parseLong(userId));
                }
                StringBuilder stringBuilder = new StringBuilder();
                AppHelpers.appendListItem(currentActivity.articles, position, stringBuilder,"");
                // A null isLiked counts as not liked, so the request sets true. For example, an
                // article with isLiked == true sends false, while one with null or false sends
                // true.
                if (currentActivity.articles.get(position).getIsLiked() != null && currentActivity.articles.get(position).getIsLiked()) {
                    queries.setIsLiked(false);
                } else {
                    queries.setIsLiked(true);
                }
                queriesArrayList.add(queries);
                likeRequest.setQueries(queriesArrayList);
                // The article title goes to ArticleFetchListener together with the position when
                // the reply arrives.
                String event = currentActivity.articles.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initialize(currentActivity.getApplicationContext()).addStyleLike(likeRequest,new ArticleFetchListener(currentActivity,position,event));
                } catch (RestError restError) {
                    // Only RestError is caught here; it ends in the default error toast and no
                    // request is sent.
                    AppHelpers.showPlansIntroToast(currentActivity, R.string.common_default_error_message, currentActivity.getApplicationContext());
                }
            }
        } else if (viewId == 333) {
            // A null isFavourite takes the add branch, the same as false.
            if (currentActivity.articles.get(position).getIsFavourite() != null && currentActivity.articles.get(position).getIsFavourite()) {
                // remove from favourite
                if (AppHelpers.checkNetworkConnected(currentActivity, true)) {
                    PostUnfavouriteRequest favouriteRequest = new PostUnfavouriteRequest();
                    AppHelpers.setUnfavouriteArticleRequest(currentActivity.articles.get(position), favouriteRequest, "article");
                    try {
                        // The removal reply is handled by AllPlansResponseListener for the same
                        // position.
                        UserProfileServiceCommunicator.initialize(currentActivity.getApplicationContext()).removeMaterialDealerFavourite(favouriteRequest, new AllPlansResponseListener(currentActivity, position));
                    } catch (RestError restError) {
                        AppHelpers.showPlansIntroToast(currentActivity, R.string.common_default_error_message, currentActivity.getApplicationContext());
                    }
                }
            } else {
                // add in favourite
                if (AppHelpers.checkNetworkConnected(currentActivity, true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteArticleRequest(currentActivity.articles.get(position), favouriteRequest, "article");
                    try {
                        // The add reply goes to a separate listener type from the removal reply.
                        UserProfileServiceCommunicator.initialize(currentActivity.getApplicationContext()).addFavourite(favouriteRequest, new AllPlansArticleAddFavouriteResponseListener(currentActivity,  position));
                    } catch (RestError restError) {
                        AppHelpers.showPlansIntroToast(currentActivity, R.string.common_default_error_message, currentActivity.getApplicationContext());
                    }
                }
            }
        } else {
            List<Article> articles = currentActivity.articles;
            // A null list, or a position at or past its end, skips the viewer and opens the search
            // screen instead.
            if (articles != null && articles.size() > position) {
                Map<String, String> params = new HashMap<>();
                params.put("ArticleName", currentActivity.articles.get(position).getTitle());
                    List<Intent> shareIntents = new ArrayList<>();
                List<LearnTopic> news = Converters.articlesToLearnTopics(currentActivity.articles);
                // The list is converted again and its size checked, because the viewer is only
                // started when the converted list also reaches the position.
                if (news.size() > position) {
                    Intent articleActivity = new Intent(currentActivity, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(position, news);
                    Bundle bundle = AppHelpers.putLearnBundleExtra(position, news, articleActivity, "resourcePath");
                    // The whole converted list goes into the bundle, along with the position, so
                    // the viewer can start at the tapped item.
                    AppHelpers.putSerializableBundle(bundle, "list_video_article", (Serializable) news, "openArticleDetailActivity: topic ", news);
                    bundle.putInt("position_video_article", position);
                    articleActivity.putExtra("data_video_article", bundle);
                    // Started for a result with request code 2006, so the outcome comes back to
                    // this activity's onActivityResult under that code.
                    currentActivity.startActivityForResult(articleActivity, 2006);
                }
            } else {
                Intent articleListActivity = new Intent(currentActivity, ContentSearchActivity.class);
                // The search screen opens with the fixed text "plan".
                articleListActivity.putExtra("searchText", "plan");
                currentActivity.startActivity(articleListActivity);
            }
        }
    }

    public ArticleItemClickListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }
}
