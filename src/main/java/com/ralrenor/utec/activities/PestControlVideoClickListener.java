/*
 * Turns a tap on a pest control video into a like or unlike request, a favourite or unfavourite
 * request, or opening a viewer. Every action reads the tapped video from activity.videos by
 * position, so the list must still hold that index when the click arrives. Requests go through
 * UserProfileServiceCommunicator with a response listener that keeps the position, and are sent
 * only when the connectivity helper returns true. A RestError thrown while sending shows the
 * common error toast; other exceptions are not caught here.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends clicks on pest control video items to like, favourite or open actions, chosen by the
 * status code of the click.
 */
public final class PestControlVideoClickListener implements RecyclerViewClickListener {

    /**
     * Supplies the videos list, the context for requests and toasts, and starts the viewer or
     * search screens.
     */
    public final PestControlEntryActivity activity;

    /**
     * Constructor class of the class to link the PestControl class
     *
     * @param pActivity PestControlActivity class instance
     */
    public PestControlVideoClickListener(final PestControlEntryActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int status) {
        // Status 222 toggles the like, 333 toggles the favourite, and any other value opens the
        // video.
        final int sharePest = 222;
        final int addFavouritePest = 333;
        if (status == sharePest) {
            if (AppHelpers.isPestNetworkConnected(activity, true)) {
                final PostLikeRequest postLikeRequest = new PostLikeRequest();
                final ArrayList<Queries> queries = new ArrayList<>();
                Queries query = new Queries();
                // The request carries a list holding exactly one query, naming the video by its
                // resource path with content type "video".
                query.setResourcePath(activity.videos.get(position).getResourcePath());
                query.setContentType("video");
                // The user id is read as a string; when it is null or empty the query goes out
                // with no user id, and otherwise Long.parseLong needs it to be a decimal long.
                final String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    // This first user id is overwritten by the stored "userId" string on the next
                    // line.
                    query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                    query.setUserId(Long.parseLong(userId));
                }
                final StringBuilder likedVideos = new StringBuilder();
                AppHelpers.appendListItem(activity.videos, position, likedVideos, "");
                // A null like flag counts as not liked, so the request asks to like the video.
                if (activity.videos.get(position).getIsLiked() != null && activity.videos.get(position).getIsLiked()) {
                    // The request asks for the opposite of the current flag, so a liked video
                    // (getIsLiked() true) sends false, an unlike.
                    query.setIsLiked(false);
                } else {
                    query.setIsLiked(true);
                }
                queries.add(query);
                postLikeRequest.setQueries(queries);

                // The title goes to VideoResponseListener together with the position.
                final String name = activity.videos.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addStyleLike(postLikeRequest, new VideoResponseListener(activity, position, name));
                } catch (RestError restError) {
                    AppHelpers.showPestShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            }
        } else if (status == addFavouritePest) {

            // The favourite flag picks unfavourite or favourite; null counts as not a favourite.
            if (activity.videos.get(position).getIsFavourite() != null && activity.videos.get(position).getIsFavourite()) {

                if (AppHelpers.isPestNetworkConnected(activity, true)) {

                    final PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                    // The helper fills the unfavourite request from the tapped video with content
                    // type "video", and removeMaterialDealerFavourite sends it with a listener
                    // holding the position.
                    AppHelpers.setUnfavouriteVideoRequest(activity.videos.get(position), postUnfavouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).removeMaterialDealerFavourite(postUnfavouriteRequest, new PestControlVideoUnfavouriteResponseListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showPestShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }


                }

            } else {
                if (AppHelpers.isPestNetworkConnected(activity, true)) {
                    final PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    // Mirrors the unfavourite branch: the request is built from the same video and
                    // sent through addFavourite.
                    AppHelpers.setFavouriteVideoRequest(activity.videos.get(position), postFavouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new PestControlVideoFavouriteResponseListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showPestShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }
                }

            }
        } else {

            List<LearnTopic> learnTopics = new ArrayList<>();
            // Each click converts the whole videos list, so the viewer receives every topic and
            // the tapped position to open.
            learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);


            // If the converted list is shorter than the clicked position, a "foundation" search
            // opens instead, which avoids an index error.
            if (learnTopics.size() > position) {

                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);

                // The bundle returned by the helper also gets the full list and the position, and
                // travels under "data_video_article".
                final Bundle bundle = AppHelpers.putLearnBundleExtra(position, learnTopics, intent, "resourcePath");

                bundle.putSerializable("list_video_article", (Serializable) learnTopics);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                intent.putExtra("from_where", "material");
                // The analytics name comes from the clicked video's resource path in videos, not
                // from learnTopics.
                AnalyticsUtil.trackEvar("VideoName", "VideoName", AppPreferences.extractNameFromPath(activity.videos.get(position).getResourcePath()));
                // Request code 2006 lets the activity tell when this viewer returns.
                activity.startActivityForResult(intent, 2006);

            } else {
                // For example, with three converted topics and position 3, size 3 is not greater
                // than 3, so this search screen opens with "foundation" as its text.
                Intent intent = new Intent(activity, ContentSearchActivity.class);
                intent.putExtra("searchText", "foundation");
                activity.startActivity(intent);
            }
        }
    }


}
