/*
 * Turns each click on the activity's videos list into either a network request or a screen launch.
 * Like and favourite requests are built from the video at the clicked position and sent through
 * UserProfileServiceCommunicator. Their replies go to listeners that carry that same position back
 * to the activity. Opening a video converts the whole videos list into learn topics and hands it,
 * with the position, to the pager screen. The listener keeps no state of its own and reads
 * activity.videos afresh on each click, so in the like and favourite branches the position must
 * index that list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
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
 * Clicks on the rain water harvesting video cards: 222 toggles the like, 333 toggles the
 * favourite, any other code opens the video in the article and video pager (or a "rain water"
 * content search when the video list has no such entry).
 */
public final class RainWaterEntryClickListener implements RecyclerViewClickListener {

    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterEntryClickListener(RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int clickCode) {
        if (clickCode == 222) {
            // When isRainNetworkConnected returns false, the click ends here and no request is
            // built.
            if (!AppHelpers.isRainNetworkConnected(activity, true)) {
                return;
            }
            Queries query = new Queries();
            query.setResourcePath(activity.videos.get(position).getResourcePath());
            query.setContentType("video");
            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
            Boolean liked = activity.videos.get(position).getIsLiked();
            // The sent like state is the inverse of the current one, with null counted as not
            // liked: null or false sends true, and true sends false.
            query.setIsLiked(liked == null || !liked);
            ArrayList<Queries> queries = new ArrayList<>();
            queries.add(query);
            PostLikeRequest likeRequest = new PostLikeRequest();
            likeRequest.setQueries(queries);
            try {
                // The video title goes to the response listener along with the position; a
                // RestError thrown while sending only shows the default error toast.
                UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addStyleLike(likeRequest,
                        new RainWaterVideoResponseListener(activity, position, activity.videos.get(position).getTitle()));
            } catch (RestError e) {
                AppHelpers.showRainWaterShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
            }
        } else if (clickCode == 333) {
            if (!AppHelpers.isRainNetworkConnected(activity, true)) {
                return;
            }
            Boolean favourite = activity.videos.get(position).getIsFavourite();
            try {
                // A null favourite flag counts as not favourite, so the tap adds a favourite; both
                // paths reply to the same listener type with this position.
                if (favourite != null && favourite) {
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                    AppHelpers.setUnfavouriteVideoRequest(activity.videos.get(position), unfavouriteRequest, "video");
                    UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).removeMaterialDealerFavourite(
                            unfavouriteRequest, new RainWaterVideoFavouriteResponseListener(activity, position));
                } else {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteVideoRequest(activity.videos.get(position), favouriteRequest, "video");
                    UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addFavourite(
                            favouriteRequest, new RainWaterVideoFavouriteResponseListener(activity, position));
                }
            } catch (RestError e) {
                AppHelpers.showRainWaterShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
            }
        } else {
            List<LearnTopic> topics = Converters.videoAssistsToLearnTopics(activity.videos);
            // The topics come from the videos list, so a position at or past its size opens the
            // search screen instead; for example, with 3 topics, position 3 goes to the search.
            if (topics.size() > position) {
                AnalyticsUtil.trackEvar("VideoName", "VideoName",
                        AppPreferences.extractNameFromPath(activity.videos.get(position).getResourcePath()));
                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                Bundle bundle = AppHelpers.putLearnBundleExtra(position, topics, intent, "resourcePath");
                // The full topic list and the position are stored in the returned bundle, which is
                // then attached to the intent under data_video_article.
                bundle.putSerializable("list_video_article", (Serializable) topics);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                // Request code 2006 marks this launch when its result returns to the activity.
                activity.startActivityForResult(intent, 2006);
            } else {
                Intent intent = new Intent(activity, ContentSearchActivity.class);
                intent.putExtra("searchText", "rain water");
                activity.startActivity(intent);
            }
        }
    }
}
