/*
 * Routes taps on the pest-control article list by list type. Type 222 toggles the like on the
 * tapped article, and type 333 adds or removes it as a favourite; both go through
 * UserProfileServiceCommunicator with a listener that receives the position. Any other type opens
 * the article pager, or falls back to a content search. Each network path first checks
 * connectivity and shows the default error toast on a RestError. Types 222 and 333 index articles
 * by position without a bounds check, so the position must be valid for that list.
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
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.LearnUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PestControlClickListener implements RecyclerViewClickListener {
    public final PestControlEntryActivity pestControlEntryActivity;

    public PestControlClickListener(PestControlEntryActivity activity) {
        this.pestControlEntryActivity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int listType) {
        Bundle bundleExtra;
        switch (listType) {


            case 222:
                if (AppHelpers.isPestNetworkConnected(pestControlEntryActivity, true)) {
                    PostLikeRequest postLikeRequest = new PostLikeRequest();
                    ArrayList<Queries> queriesList = new ArrayList<>();
                    Queries queries = new Queries();
                    // setQueryFromArticle fills queries from the tapped article with the type
                    // "article" and returns an object whose preferences supply the stored userId.
                    // The user id is set only when that string is non-empty, and Long.parseLong
                    // requires it to be numeric.
                    String userId = AppHelpers.setQueryFromArticle(pestControlEntryActivity.articles.get(position), queries, "article").preferences.getString("userId", null);
                    if (!TextUtils.isEmpty(userId)) {
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(pestControlEntryActivity).getUserId());
                        queries.setUserId(Long.parseLong(userId));
                    }
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.appendListItem(pestControlEntryActivity.articles, position, sb, "");
                    // The like flag sent is the inverse of the current one, with null treated as
                    // not liked: null or false sends TRUE, and true sends FALSE.
                    if (pestControlEntryActivity.articles.get(position).getIsLiked() == null || !pestControlEntryActivity.articles.get(position).getIsLiked()) {
                        queries.setIsLiked(Boolean.TRUE);
                    } else {
                        queries.setIsLiked(Boolean.FALSE);
                    }
                    queriesList.add(queries);
                    postLikeRequest.setQueries(queriesList);
                    String title = pestControlEntryActivity.articles.get(position).getTitle();
                    try {
                        // Only a RestError thrown while sending is caught here; the reply itself
                        // goes to ArticleResponseListener along with the position and title.
                        UserProfileServiceCommunicator.initialize(pestControlEntryActivity.getApplicationContext()).addStyleLike(postLikeRequest, new ArticleResponseListener(pestControlEntryActivity, position, title));
                        return;
                    } catch (RestError e) {
                        AppHelpers.showPestShortToast(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                        return;
                    }
                }
                return;

            case 333:
                // An article whose favourite flag is true is unfavourited through
                // removeMaterialDealerFavourite, and null or false adds a favourite instead. Each
                // side checks connectivity on its own, so with no network neither request is sent.
                if (pestControlEntryActivity.articles.get(position).getIsFavourite() != null && pestControlEntryActivity.articles.get(position).getIsFavourite()) {
                    if (AppHelpers.isPestNetworkConnected(pestControlEntryActivity, true)) {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        AppHelpers.setUnfavouriteArticleRequest(pestControlEntryActivity.articles.get(position), postUnfavouriteRequest, "article");
                        try {
                            UserProfileServiceCommunicator.initialize(pestControlEntryActivity.getApplicationContext()).removeMaterialDealerFavourite(postUnfavouriteRequest, new PestControlArticleUnfavouriteResponseListener(pestControlEntryActivity, position));
                            return;
                        } catch (RestError e) {
                            AppHelpers.showPestShortToast(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                            return;
                        }
                    }
                } else if (AppHelpers.isPestNetworkConnected(pestControlEntryActivity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteArticleRequest(pestControlEntryActivity.articles.get(position), postFavouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initialize(pestControlEntryActivity.getApplicationContext()).addFavourite(postFavouriteRequest, new PestControlResponseListener(pestControlEntryActivity, position));
                        return;
                    } catch (RestError e) {
                        AppHelpers.showPestShortToast(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                        return;
                    }
                }
                return;


            default:
                // This is the only branch that guards the position. A null list or an out-of-range
                // position skips the pager and opens ContentSearchActivity with the fixed search
                // text "foundation".
                List<Article> articles = pestControlEntryActivity.articles;
                if (articles != null && articles.size() > position) {
                    AnalyticsUtil.trackEvar("ArticleName", "ArticleName", AppPreferences.extractNameFromPath(pestControlEntryActivity.articles.get(position).getResourcePath()));
                    new ArrayList<>();
                    List<LearnTopic> learnTopics = Converters.articlesToLearnTopics(pestControlEntryActivity.articles);
                    // The converted topic list is checked on its own; if it has no entry at
                    // position, the tap does nothing.
                    if (((ArrayList) learnTopics).size() > position) {
                        Intent intent = new Intent(pestControlEntryActivity, VideoArticleViewPagerActivity.class);
                        LearnUtils.getTopicResourcePath(position, learnTopics);
                        // putLearnBundleExtra returns the bundle that next receives the
                        // serializable topic list and the position, before it is attached under
                        // "data_video_article".
                        bundleExtra = AppHelpers.putLearnBundleExtra(position, learnTopics, intent, "resourcePath");

                        AppHelpers.putSerializableBundle(bundleExtra, "list_video_article", (Serializable) learnTopics, "openArticleDetailActivity: topic ", learnTopics);

                        bundleExtra.putInt("position_video_article", position);
                        intent.putExtra("data_video_article", bundleExtra);
                        // Started for a result with request code 2006, so the activity's
                        // onActivityResult receives the pager's outcome under that code.
                        pestControlEntryActivity.startActivityForResult(intent, 2006);
                        return;
                    }
                    return;
                }
                Intent searchIntent = new Intent(pestControlEntryActivity, ContentSearchActivity.class);
                searchIntent.putExtra("searchText", "foundation");
                pestControlEntryActivity.startActivity(searchIntent);
        }
    }
}
