/*
 * Handles item actions on the vaastu landing page article list. The like and favourite actions
 * first check the network. They then build a request from the article at the given position in
 * activity.articles and send it through UserProfileServiceCommunicator, with a response listener
 * bound to the activity and that position. A RestError shows a short error toast. Any other action
 * tracks the article name, converts the articles into LearnTopic items and opens the viewer pager
 * at that position; when the list is null or too short, it opens content search for "vaastu"
 * instead.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles article item actions on the vaastu landing page: 222 toggles a like,
 * 333 toggles a favourite, anything else opens the article.
 */
public final class VaastuArticleClickListener implements RecyclerViewClickListener {

    /**
     * The landing page whose articles list supplies every request and whose context starts every
     * screen opened here.
     */
    public final VaastuLandingPageActivity activity;

    public VaastuArticleClickListener(final VaastuLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // The like request carries a single Queries entry for the tapped article.
        if (action == 222) {
            if (AppHelpers.isVaastuNetworkConnected(activity, true)) {
                PostLikeRequest request = new PostLikeRequest();
                ArrayList<Queries> queries = new ArrayList<>();
                final Queries query = new Queries();
                // The like and favourite branches do not check position against the list size, so
                // position must be a valid index into articles.
                query.resourcePath = activity.articles.get(position).resourcePath;
                query.contentType = "article";
                // The user id is read as a string, and the request gets a user id only when that
                // string is not empty.
                final String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    final Long longValue = SharedPreferencesHelper.getOrCreateInstance(activity).getUserId();
                    query.userId = longValue;

                    // The value left in query.userId is the one parsed from the preference string;
                    // a non-numeric string throws NumberFormatException.
                    query.userId = Long.parseLong(userId);
                }

                final StringBuilder builder = new StringBuilder();
                AppHelpers.appendListItem(activity.articles, position, builder, "");
                // This flips the current state: a null or false isLiked sends true, and true sends
                // false.
                query.isLiked = activity.articles.get(position).isLiked == null || !activity.articles.get(position).isLiked;
                queries.add(query);

                request.queries = queries;
                // The title is captured now and passed to the response listener together with the
                // position.
                final String title = activity.articles.get(position).title;
                try {
                    UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addStyleLike(request, new VaastuArticleResponseListener(activity, position, title));
                } catch (RestError restError) {
                    AppHelpers.showVaastuShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            }
        } else if (action == 333) {
            // A null isFavourite counts as not favourited, so that article takes the add-favourite
            // branch.
            if (activity.articles.get(position).isFavourite != null && activity.articles.get(position).isFavourite) {
                if (AppHelpers.isVaastuNetworkConnected(activity, true)) {
                    final PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                    request.favouriteResourcePath = activity.articles.get(position).resourcePath;
                    request.favouriteType = "article";
                    try {
                        final UserProfileServiceCommunicator serviceCommunicator = UserProfileServiceCommunicator.initialize(activity.getApplicationContext());
                        // Removal goes through removeMaterialDealerFavourite, with a
                        // VaastuLandingPageResponseListener.
                        serviceCommunicator.removeMaterialDealerFavourite(request, new VaastuLandingPageResponseListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showVaastuShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }
                }
            } else {
                if (AppHelpers.isVaastuNetworkConnected(activity, true)) {
                    final PostFavouriteRequest request = new PostFavouriteRequest();
                    request.favouriteResourcePath = activity.articles.get(position).resourcePath;
                    request.favouriteType = "article";
                    try {
                        final UserProfileServiceCommunicator serviceCommunicator = UserProfileServiceCommunicator.initialize(activity.getApplicationContext());
                        // Adding a favourite uses a different listener type from removal.
                        serviceCommunicator.addFavourite(request, new VaastuArticleAddFavouriteResponseListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showVaastuShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }
                }
            }
        } else {

            // The bounds check applies only to this branch; a null list, or a position equal to or
            // beyond the size, falls through to the search screen.
            if (activity.articles != null && activity.articles.size() > position) {
                // The name taken from the article's resource path is sent as the ArticleName evar.
                AnalyticsUtil.trackEvar("ArticleName", "ArticleName", AppPreferences.extractNameFromPath(activity.articles.get(position).resourcePath));
                Map<String, String> trackEvarLearnMap = new HashMap<String, String>();
                trackEvarLearnMap.put("ArticleName", AppPreferences.extractNameFromPath(activity.articles.get(position).resourcePath));
                List<LearnTopic> topics = new ArrayList<>();
                // The converted list replaces the empty list created above.
                topics = Converters.articlesToLearnTopics(activity.articles);
                // When the conversion yields position or fewer topics, nothing is opened.
                if (topics.size() > position) {
                    final Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(position, topics);
                    // The helper returns the bundle; the full topic list and the position are
                    // added to it, and it is sent under "data_video_article".
                    Bundle bundle = AppHelpers.putLearnBundleExtra(position,topics,intent,"resourcePath");
                    AppHelpers.putSerializableBundle(bundle,"list_video_article",(Serializable) topics,"openArticleDetailActivity: topic ",topics);
                    bundle.putInt ("position_video_article",position);
                    intent.putExtra ("data_video_article",bundle);
                    // Request code 2006 lets the landing page's onActivityResult recognise the
                    // return from this viewer.
                    activity.startActivityForResult(intent, 2006);
                }

            } else {

                // Fallback when there is no usable article at position: a search prefilled with
                // "vaastu".
                Intent intent = new Intent(activity, ContentSearchActivity.class);
                intent.putExtra("searchText", "vaastu");
                activity.startActivity(intent);

            }
        }

    }
}
