/*
 * Handles taps on the plan-intro video list and chooses what to do from the tag argument. Tag 222
 * posts a like or unlike for the tapped video, and tag 333 posts a favourite or unfavourite
 * depending on the video's current flag. Any other tag opens the video viewer at the tapped item.
 * Each network request is built from activity.videos at the given position and only after a
 * connectivity check. Each reply goes to a listener that holds the activity and the position. A
 * RestError thrown while sending shows the default error toast.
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
import com.ralrenor.utec.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AllPlansIntroItemClickListener implements RecyclerViewClickListener {

    /**
     * Owning screen; its videos list is indexed by the position passed to each click.
     */
    public final AllPlansIntroActivity activity;

    public AllPlansIntroItemClickListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int tag) {
        switch (tag) {
            case 222:
                // The request is built only when checkNetworkConnected returns true; otherwise
                // this tag does nothing here.
                if (AppHelpers.checkNetworkConnected(activity, true)) {
                    PostLikeRequest postLikeRequest = new PostLikeRequest();
                    ArrayList<Queries> queriesList = new ArrayList<>();
                    Queries queries = new Queries();
                    queries.setResourcePath(activity.videos.get(position).getResourcePath());
                    queries.setContentType("video");
                    // The stored user id is read as a string. When it is non-empty it is parsed as
                    // a long, so a non-numeric stored value makes Long.parseLong throw.
                    String savedUserId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                    if (!TextUtils.isEmpty(savedUserId)) {
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                        // The later call wins: the parsed stored id replaces the value set from
                        // getUserId just above.
                        queries.setUserId(Long.parseLong(savedUserId));
                    }

                    AppHelpers.appendListItem(activity.videos, position, new StringBuilder(), "");
                    // The request asks for the opposite of the current liked flag: null or false
                    // asks to like, and true asks to unlike.
                    if (activity.videos.get(position).getIsLiked() != null && activity.videos.get(position).getIsLiked()) {
                        queries.setIsLiked(Boolean.FALSE);
                    } else {
                        queries.setIsLiked(Boolean.TRUE);
                    }
                    queriesList.add(queries);
                    postLikeRequest.setQueries(queriesList);

                    // The title is read before sending and passed to the reply listener together
                    // with the position.
                    final String currentVideoTitle = activity.videos.get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addStyleLike(postLikeRequest, new AllPlansVideoResponseListener(activity,position,currentVideoTitle));
                    } catch (RestError restError) {
                        AppHelpers.showPlansIntroToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }
                }

                break;
            case 333:
                // A null favourite flag counts as not favourite, so it takes the add path below.
                if ((activity.videos.get(position).getIsFavourite() !=null) && (activity.videos.get(position).getIsFavourite())) {
                    if(AppHelpers.checkNetworkConnected(activity,true)) {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        // The helper fills the unfavourite request from the video, with content
                        // type "video".
                        AppHelpers.setUnfavouriteVideoRequest(activity.videos.get(position),postUnfavouriteRequest,"video");
                        try {
                            // A removal reply goes to PlanResponseListener, while an add reply
                            // goes to AllPlansVideoAddFavouriteResponseListener.
                            UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).removeMaterialDealerFavourite(postUnfavouriteRequest, new PlanResponseListener(activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showPlansIntroToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                        }
                    }
                } else {
                    if (AppHelpers.checkNetworkConnected(activity,true)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        AppHelpers.setFavouriteVideoRequest(activity.videos.get(position),postFavouriteRequest,"video");
                        try {
                            UserProfileServiceCommunicator.initialize(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new AllPlansVideoAddFavouriteResponseListener(activity,position));
                        } catch (RestError restError) {
                            AppHelpers.showPlansIntroToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
                        }
                    }
                }

                break;
            default:
                // Any other tag converts the whole video list to learn topics, so the viewer can
                // page through all of them starting at the tapped position.
                List<LearnTopic> learnTopics = new ArrayList<>();
                learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);
                // If the conversion has no topic at this position, the search screen opens with
                // the text "plan" instead. For example, 3 topics and position 3 go to search.
                if (learnTopics.size() > position) {
                    Intent videoArticleViewPagerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    // The helper returns the bundle that receives the list and the position; the
                    // whole bundle is then attached as a single extra under "data_video_article".
                    Bundle videoArticleBundle = AppHelpers.putLearnBundleExtra(position, learnTopics, videoArticleViewPagerIntent, "resourcePath");
                    videoArticleBundle.putSerializable("list_video_article", (Serializable) learnTopics);
                    videoArticleBundle.putInt("position_video_article", position);
                    videoArticleViewPagerIntent.putExtra("data_video_article", videoArticleBundle);
                    // The origin value "material" is passed as a separate extra next to the
                    // bundle.
                    videoArticleViewPagerIntent.putExtra("from_where", "material");
                    // The viewer is launched once, for result with request code 2006.
                    activity.startActivityForResult(videoArticleViewPagerIntent, 2006);
                } else {
                    Intent intent = new Intent(activity, ContentSearchActivity.class);
                    intent.putExtra("searchText","plan");
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
