/*
 * Routes taps on article items in the rain water harvesting screen by click code. Code 222 sends a
 * like request that flips the tapped article's current like state. Code 333 sends an unfavourite
 * request when the article is already a favourite and a favourite request otherwise, each with its
 * own response listener. Any other code opens the article in VideoArticleViewPagerActivity when
 * the position lies inside the list, or opens a content search when it does not. No request is
 * sent unless AppHelpers reports a network connection.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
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
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RainWaterArticleClickListener implements RecyclerViewClickListener {
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterArticleClickListener(RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int clickCode) {

        switch (clickCode) {
            case 222:
                // When the connection check fails, the like tap does nothing more.
                if (AppHelpers.isRainNetworkConnected(activity, true)) {
                    PostLikeRequest addArticleStyleRequest = new PostLikeRequest();
                    ArrayList<Queries> queriesList = new ArrayList<>();
                    Queries queries = new Queries();
                    // The user id is read back as a string from the preferences, and it is parsed
                    // only when it is non-empty. A non-numeric value here makes Long.parseLong
                    // throw, and nothing catches that.
                    String userID = AppHelpers.setQueryFromArticle(activity.articles.get(position),
                            queries, "article").preferences.getString("userId", null);
                    // With no stored user id, the query is sent without a user id set by this
                    // method.
                    if (!TextUtils.isEmpty(userID)) {
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                        // This overwrites the id set on the line above, so the parsed stored value
                        // is the one sent.
                        queries.setUserId(Long.parseLong(userID));
                    }
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendListItem(activity.articles, position, builder, "");

                    // Flag if article is Already Liked
                    if (activity.articles.get(position).getIsLiked() != null &&
                            activity.articles.get(position).getIsLiked()) {
                        // The request asks for the opposite of the current state: a liked article
                        // (isLiked true) is sent with false, and a null or false flag is sent with
                        // true.
                        queries.setIsLiked(false);
                    } else {
                        queries.setIsLiked(true);
                    }
                    queriesList.add(queries);
                    addArticleStyleRequest.setQueries(queriesList);
                    // The title and position are handed to a response listener built for this one
                    // tap.
                    String title = activity.articles.get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initialize(activity
                                .getApplicationContext()).addStyleLike(addArticleStyleRequest,
                                new RainWaterArticleResponseListener(activity, position, title));

                    } catch (RestError exception) {
                        // A RestError thrown while starting the request shows the default error
                        // message as a short toast, and nothing else changes here.
                        AppHelpers.showRainWaterShortToast(activity, com.ralrenor.utec.R.string.common_default_error_message,
                                activity.getApplicationContext());
                    }
                }
                break;
            case 333:
                // A null favourite flag counts as not a favourite, so such an article gets a
                // favourite request.
                if (activity.articles.get(position).getIsFavourite() != null &&
                        activity.articles.get(position).getIsFavourite()) {
                    //UnFavourite
                    if (!AppHelpers.isRainNetworkConnected(activity, true)) {
                        return;
                    }
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                    // AppHelpers fills the request from the tapped article with the type
                    // "article"; the favourite branch below fills its request the same way.
                    AppHelpers.setUnfavouriteArticleRequest(activity.articles.get(position),
                            unfavouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initialize(activity
                                .getApplicationContext()).removeMaterialDealerFavourite(
                                unfavouriteRequest, new RainWaterArticleUnfavouriteResponseListener(activity, position));
                    } catch (RestError restException) {
                        AppHelpers.showRainWaterShortToast(activity, com.ralrenor.utec.R.string.common_default_error_message,
                                activity.getApplicationContext());
                    }
                } else {
                    //Favourite
                    if (!AppHelpers.isRainNetworkConnected(activity, true)) {
                        return;
                    }
                    PostFavouriteRequest favouriteStyleRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteArticleRequest(activity.articles.get(position), favouriteStyleRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initialize(activity
                                .getApplicationContext()).addFavourite(favouriteStyleRequest, new RainWaterHarvestingResponseListener(activity, position));
                    } catch (RestError rest) {
                        AppHelpers.showRainWaterShortToast(activity, com.ralrenor.utec.R.string.common_default_error_message,
                                activity.getApplicationContext());
                    }
                }
                break;
            default:
                // A null list, or a position at or past the end, such as position 5 in a list of
                // 5, falls through to the content search instead of the viewer.
                if (activity.articles != null && activity.articles.size() > position) {
                    AnalyticsUtil.trackEvar("ArticleName", "ArticleName",
                            AppPreferences.extractNameFromPath(activity.articles.get(position).getResourcePath()));
                    List<Article> articleList = activity.articles;
                    List<LearnTopic> topics = new ArrayList<>();
                    // The topics are rebuilt from all articles, and the size check below stops a
                    // shorter converted list from being indexed at the tapped position.
                    topics = Converters.articlesToLearnTopics(articleList);
                    if (topics.size() > position) {
                        Intent intentVideoViewpager = new Intent(activity,
                                VideoArticleViewPagerActivity.class);
                        LearnUtils.getTopicResourcePath(position, topics);
                        Bundle bundleMyDeals = AppHelpers.putLearnBundleExtra(position, topics,
                                intentVideoViewpager, "resourcePath");
                        // The full topic list and the tapped position go into the bundle under
                        // separate keys, and the bundle is attached to the intent as one extra.
                        AppHelpers.putSerializableBundle(bundleMyDeals, "list_video_article", (Serializable) topics,
                                "openArticleDetailActivity: topic ", topics);
                        bundleMyDeals.putInt("position_video_article", position);
                        intentVideoViewpager.putExtra("data_video_article", bundleMyDeals);
                        // The viewer is started for a result with request code 2006, so this
                        // activity's result handler runs when the viewer finishes.
                        activity.startActivityForResult(intentVideoViewpager, 2006);

                    }
                } else {
                    // Passes "rain water" as the searchText extra to ContentSearchActivity.
                    Intent contentIntent = new Intent(activity, ContentSearchActivity.class);
                    contentIntent.putExtra("searchText", "rain water");
                    activity.startActivity(contentIntent);
                }

                break;
        }
    }
}
