/*
 * Handles taps on the all-plans intro list, where the action code picks what happens. A plain tap
 * opens the video pager for the tapped video, or the content search for plan when the position is
 * past the converted list. The favourite and like actions build requests for the video at that
 * position and send them through UserProfileServiceCommunicator, handing replies to listeners that
 * keep the activity and position. Network actions run only when isTwoDNetworkConnected passes, and
 * a RestError from sending shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener for item click events.
 */
public final class CustomizeTwoDPlanItemClickListener implements RecyclerViewClickListener
{
    public final AllPlansIntroActivity activity;
    
    public CustomizeTwoDPlanItemClickListener(@NonNull final AllPlansIntroActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    /**
     * position indexes activity.videos; the favourite and like branches read it without a bounds
     * check, so it must be valid there.
     */
    @Override
    public final void onRecyclerItemClick(@NonNull final View view, final int position, final int actionCode)
    {
        // 222 toggles the like, 333 toggles the favourite, anything else opens the video.
        if (actionCode != 222)
        {
            if (actionCode != 333)
            {
                List<LearnTopic> list = Converters.videoAssistsToLearnTopics(this.activity.videos);
                // When the converted list has no entry at position, the search screen opens
                // instead of the pager; for example position 5 with a four-topic list goes to the
                // search.
                if (list.size() > position)
                {
                    Intent intent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
                    Bundle bundle = AppHelpers.putLearnBundleExtra(position, list, intent, "resourcePath");
                    // The cast needs the converted list's runtime type to be Serializable; the
                    // bundle carries the list and position and is nested under data_video_article.
                    bundle.putSerializable("list_video_article", (Serializable) list);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    intent.putExtra("from_where", "material");
                    AnalyticsUtil.trackEvar("VideoName", "VideoName", this.activity.videos.get(position).getTitle());
                    // Started for a result with request code 2006, so the activity's
                    // onActivityResult receives the outcome when the pager returns.
                    this.activity.startActivityForResult(intent, 2006);
                }
                else
                {
                    Intent intent = new Intent(this.activity, ContentSearchActivity.class);
                    intent.putExtra("searchText", "plan");
                    this.activity.startActivity(intent);
                }
            }
            else if (this.activity.videos.get(position).getIsFavourite() != null && this.activity.videos.get(position).getIsFavourite())
            {
                // Reached only when isFavourite is explicitly true; the unfavourite request is
                // filled from the video with content type video, and nothing is sent if the
                // connectivity check fails.
                if (AppHelpers.isTwoDNetworkConnected(this.activity, true))
                {
                    PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                    AppHelpers.setUnfavouriteVideoRequest(this.activity.videos.get(position), request, "video");
                    try
                    {
                        // The reply goes to a CustomizeTwoDPlanFavouriteListener holding the
                        // activity and position; adding and removing a favourite share that
                        // listener type.
                        UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).removeMaterialDealerFavourite(request, new CustomizeTwoDPlanFavouriteListener(this.activity, position));
                    }
                    catch (RestError e)
                    {
                        AppHelpers.showTwoDPlanToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
                    }
                }
            }
            else if (AppHelpers.isTwoDNetworkConnected(this.activity, true))
            {
                // Reached when isFavourite is null or false, so a video with no favourite state is
                // treated as not favourited and gets added.
                PostFavouriteRequest request = new PostFavouriteRequest();
                AppHelpers.setFavouriteVideoRequest(this.activity.videos.get(position), request, "video");
                try
                {
                    UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).addFavourite(request, new CustomizeTwoDPlanFavouriteListener(this.activity, position));
                }
                catch (RestError e)
                {
                    AppHelpers.showTwoDPlanToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
                }
            }
        }
        else if (AppHelpers.isTwoDNetworkConnected(this.activity, true))
        {
            // The like request carries a single query naming the video's resource path, content
            // type video and, when known, the user.
            PostLikeRequest request = new PostLikeRequest();
            ArrayList<Queries> list = new ArrayList<>();
            Queries queries = new Queries();
            queries.setResourcePath(this.activity.videos.get(position).getResourcePath());
            queries.setContentType("video");
            String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
            if (!TextUtils.isEmpty(userId))
            {
                queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId());
                // The value that stays is the parsed preference string, so it must be decimal
                // digits: "42" gives 42, a non-numeric value throws NumberFormatException, and an
                // empty or missing id leaves the user unset.
                queries.setUserId(Long.parseLong(userId));
            }
            StringBuilder builder = new StringBuilder();
            AppHelpers.appendListItem(this.activity.videos, position, builder, "");
            // The query asks for the opposite of the current like state: true becomes FALSE, while
            // false or null becomes TRUE.
            if (this.activity.videos.get(position).getIsLiked() != null && this.activity.videos.get(position).getIsLiked())
            {
                queries.setIsLiked(Boolean.FALSE);
            }
            else
            {
                queries.setIsLiked(Boolean.TRUE);
            }
            list.add(queries);
            request.setQueries(list);
            // The title is captured now and passed with the position to
            // CustomizeTwoDPlanResponseListener for use when the reply arrives.
            String title = this.activity.videos.get(position).getTitle();
            try
            {
                UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).addStyleLike(request, new CustomizeTwoDPlanResponseListener(this.activity, position, title));
            }
            catch (RestError e)
            {
                AppHelpers.showTwoDPlanToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
            }
        }
    }
}
