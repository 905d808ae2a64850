/*
 * Routes taps on the vaastu landing screen's video list according to the tapped view id. A
 * favourite tap sends an unfavourite or a favourite request, depending on the video's current
 * flag. A like tap sends a one-entry like request carrying the opposite of the video's current
 * like state. Any other tap converts the activity's videos to learn topics and opens the video
 * pager at that position, or opens content search if the position is past the converted list.
 * Network replies go to listener objects that hold the activity and the tapped position.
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

public final class VaastuVideoClickListener implements RecyclerViewClickListener {
  /**
   * The owning screen; every branch reads its videos list by the tapped position, so that position
   * must index the list.
   */
  public final VaastuLandingPageActivity activity;

  public VaastuVideoClickListener(VaastuLandingPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRecyclerItemClick(View view, int position, int viewId) {
    int defaultInt = VaastuLandingPageActivity.defaultInt;
    switch (viewId) {
      // Any view other than like or favourite opens the video pager
      default:
        List<LearnTopic> learnTopics = new ArrayList<>();
        learnTopics = Converters.videoAssistsToLearnTopics(this.activity.videos);
        // The converted list bounds the pager. For example, position 5 with only 5 topics falls
        // through to a search for "vaastu" instead.
        if (learnTopics.size() > position) {
          Intent intent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
          Bundle bundle = AppHelpers.putLearnBundleExtra(position, learnTopics,
              intent, "resourcePath");
          // The same topic list and position are stored twice: once through the helper's bundle
          // and once under the pager's own keys, and the bundle is then nested in the intent.
          bundle.putSerializable("list_video_article", (Serializable) learnTopics);
          bundle.putInt("position_video_article", position);
          intent.putExtra("data_video_article", bundle);
          intent.putExtra("from_where", "material");
          // The analytics value is the name taken from the tapped video's resource path.
          AnalyticsUtil.trackEvar("VideoName", "VideoName", AppPreferences.extractNameFromPath(this.activity.videos.get(position).resourcePath));
          // Request code 2006 marks this launch in the activity's result callback.
          this.activity.startActivityForResult(intent, 2006);
        } else {
          Intent intent = new Intent(this.activity, ContentSearchActivity.class);
          intent.putExtra("searchText", "vaastu");
          this.activity.startActivity(intent);
        }
        break;
      case 333:

        // A null favourite flag counts as not favourited, so tapping such a video sends an add
        // request.
        if (this.activity.videos.get(position).isFavourite != null && this.activity.videos.get(position).isFavourite) {
          // Nothing is sent unless the connectivity helper reports a connection.
          if (AppHelpers.isVaastuNetworkConnected(this.activity, true)) {
            PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
            unfavouriteRequest.favouriteResourcePath = this.activity.videos.get(position).resourcePath;
            unfavouriteRequest.favouriteType = "video";
            // A RestError thrown while the request is being set up shows the generic error toast;
            // failures that arrive later go through the listener.
            try {
              // Removal and adding both report back through VaastuResponseListener, which flips
              // the video's favourite flag on success.
              UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).removeMaterialDealerFavourite(unfavouriteRequest, new VaastuResponseListener(this.activity, position));
            } catch (RestError restError) {
              AppHelpers.showVaastuShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
            }

          }

        } else {
          if (AppHelpers.isVaastuNetworkConnected(this.activity, true)) {
            PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
            favouriteRequest.favouriteResourcePath = this.activity.videos.get(position).resourcePath;
            favouriteRequest.favouriteType = "video";
            try {
              UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).addFavourite(favouriteRequest, new VaastuResponseListener(this.activity, position));
            } catch (RestError restError) {
              AppHelpers.showVaastuShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
            }
          }
        }

        break;
      case 222:
        // The like branch also sends nothing unless the connectivity helper reports a connection.
        if (AppHelpers.isVaastuNetworkConnected(this.activity, true)) {
          // Apply like
          PostLikeRequest likeRequest = new PostLikeRequest();
          ArrayList<Queries> queriesObjList = new ArrayList<>();
          Queries queries = new Queries();
          queries.resourcePath = this.activity.videos.get(position).resourcePath;
          queries.contentType = "video";
          // The user id is stored as text; it is set on the query only when non-empty, and it must
          // be numeric because Long.parseLong throws otherwise.
          String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
          if (!TextUtils.isEmpty(userId)) {
            queries.userId = SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId();
            queries.userId = Long.parseLong(userId);
          }
          StringBuilder imageUrl = new StringBuilder();
          AppHelpers.appendListItem(this.activity.videos, position, imageUrl, "");
          // The request asks for the opposite of the current state; a null flag counts as not
          // liked, so it sends isLiked true.
          if (this.activity.videos.get(position).isLiked != null && this.activity.videos.get(position).isLiked) {
            queries.isLiked = false;
          } else {
            queries.isLiked = true;
          }
          queriesObjList.add(queries);
          likeRequest.queries = queriesObjList;
          // The title goes to the reply listener together with the position, so the reply can
          // refer to this video.
          String title = this.activity.videos.get(position).title;
          try {
            // A RestError thrown while setting up the like request is handled the same way as in
            // the favourite branch, with the generic error toast.
            UserProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).addStyleLike(likeRequest, new VaastuLandingVideoResponseListener(this.activity, position, title));
          } catch (RestError restError) {
            AppHelpers.showVaastuShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
          }
        }
        break;
    }
  }
}
