/*
 * Handles taps and swipe actions on the video-assist list. A swipe code chooses one of three
 * paths: like, favourite, or opening the video. Like and favourite changes are sent through
 * UserProfileServiceCommunicator only when connected. Each request gets a listener that holds the
 * activity and the item's position, so the reply can update that entry in activity.videos.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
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

public final class VideoAssistListClickListener implements RecyclerViewClickListener {
    public final VideoAssistListActivity activity;

    public VideoAssistListClickListener(final VideoAssistListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int position, final int swipeAction) {
        // 222 toggles the like, 333 toggles the favourite, anything else opens the video
        if (swipeAction != 222) {
            if (swipeAction != 333) {
                new ArrayList<>();
                // The tapped position indexes the converted topic list, which is also passed to
                // the viewer.
                List<LearnTopic> topics = Converters.videoAssistsToLearnTopics(activity.videos);
                // When position is not inside the converted list, the tap opens the full video
                // listing in MainActivity instead. For example, with five topics, positions 0 to 4
                // open the viewer and position 5 falls through.
                if (((ArrayList) topics).size() > position) {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoArticleViewPagerActivity.class);
                    // The bundle returned by putLearnBundleExtra gets the full list and the start
                    // position added. It is then attached as "data_video_article", so the viewer
                    // can page through every video from the tapped one.
                    Bundle bundle = AppHelpers.putLearnBundleExtra(position, topics, intent, "resourcePath");
                    bundle.putSerializable("list_video_article", (Serializable) topics);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    // The viewer is launched once, and returns its result with request code 2006.
                    activity.startActivityForResult(intent, 2006);
                } else if (activity.getApplicationContext() != null) {
                    // The "video" open flow is stored before MainActivity starts, so that screen
                    // can pick the video section together with the "typeViewAll" extra.
                    SharedPreferencesHelper.getInstance().setLearnOpenFlow("video");
                    activity.startActivity(new Intent(activity, MainActivity.class)
                            .putExtra("confirm_flag", "1").putExtra("typeViewAll", "video"));
                }
            } else {
                // The favourite analytics event fires before the connection check, so taps made
                // while offline are also tracked.
                AnalyticsUtil.trackEvar("Favourites_Click", "VideoName",
                        AppPreferences.extractNameFromPath(activity.videos.get(position).getResourcePath()));
                // A null isFavourite counts as not favourite, so the tap adds a favourite rather
                // than removing one.
                if (activity.videos.get(position).getIsFavourite() != null && activity.videos.get(position).getIsFavourite()) {
                    if (NetworkHelper.getInstance(null).isConnected(true)) {
                        PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                        AppHelpers.setUnfavouriteVideoRequest(activity.videos.get(position), request, "video");
                        try {
                            // The position goes to the unfavourite listener so that it can update
                            // the right list entry when the reply arrives.
                            UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).removeMaterialDealerFavourite(request,
                                    new VideoAssistUnfavouriteResponseListener(activity, position));
                        } catch (RestError e) {
                            AndroidDesignHelper.showStatusToast(null,
                                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            throw null;
                        }
                    }
                } else if (NetworkHelper.getInstance(null).isConnected(true)) {
                    PostFavouriteRequest request = new PostFavouriteRequest();
                    AppHelpers.setFavouriteVideoRequest(activity.videos.get(position), request, "video");
                    try {
                        // Adding a favourite uses a refresh listener that also gets the position.
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addFavourite(request,
                                new VideoAssistRefreshListener(activity, position));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(null,
                                activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        throw null;
                    }
                }
            }
        } else if (NetworkHelper.getInstance(null).isConnected(true)) {
            // The like path builds one Queries entry for the video, with its resource path,
            // content type and current user id.
            PostLikeRequest request = new PostLikeRequest();
            ArrayList<Queries> queriesList = new ArrayList<>();
            Queries queries = new Queries();
            queries.setResourcePath(activity.videos.get(position).getResourcePath());
            queries.setContentType("video");
            queries.setUserId(SharedPreferencesHelper.getInstance().getUserId());
            String videoText = "" + String.valueOf(activity.videos.get(position));
            // The request carries the opposite of the current like state. A liked video is sent
            // FALSE, and a video whose isLiked is false or null is sent TRUE.
            if (activity.videos.get(position).getIsLiked() != null
                    && activity.videos.get(position).getIsLiked()) {
                queries.setIsLiked(Boolean.FALSE);
            } else {
                queries.setIsLiked(Boolean.TRUE);
            }
            queriesList.add(queries);
            request.setQueries(queriesList);
            // The title is read before the call and passed to the response listener together with
            // the position.
            String title = activity.videos.get(position).getTitle();
            try {
                UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addStyleLike(request,
                        new VideoAssistListResponseListener(activity, position, title));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(null,
                        activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                throw null;
            }
        }
    }
}
