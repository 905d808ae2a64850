/*
 * Dispatches taps on learn-dashboard cards by the card code passed with each click, looking up the
 * item at the tapped position in the fragment's learnItems. Depending on the code it requests a
 * watermarked PDF, shares a video or article, opens the pager activity at that item, or sends a
 * like or unlike for an article or video. Network calls first check connectivity, show the default
 * error toast when starting the request throws, and hand their replies to listener objects built
 * with the fragment.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LearnItemClickListener implements RecyclerViewClickListener {
  public final LearnDashboardFragment fragment;
  public LearnItemClickListener(final LearnDashboardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRecyclerItemClick(final View v, final int position, final int card) {
    // Codes not listed, including 307 and 308, do nothing.
    switch (card) {
      case 301:
        final String PDF_downloadLink =
                this.fragment.learnItems.get(position).getMetadata().getPdfCard().getPdfDownloadLink();
        // isNetworkAvailable(true) gates the request; when it returns false no watermark call is
        // made.
        if (NetworkHelper.getOrCreate((this.fragment.getActivity())).isNetworkAvailable(true)) {
          // Exceptions from the watermark request are caught here and shown as the default error.
          try {
            final WatermarkRequest request = new WatermarkRequest();
            request.setUrl(PDF_downloadLink);
            // The reply is handled by WatermarkPdfResponseListener, not returned from this call.
            WaterMarkServiceCommunicator.initialize((this.fragment.getActivity()))
                    .addWatermark(request,
                            new WatermarkPdfResponseListener(this.fragment));
          } catch (final Exception e) {
            AndroidDesignHelper.showStatusToast(this.fragment.getContext(),
                    this.fragment.getResources().getString(R.string.common_default_error_message),
                    3);
          }
        }
        break;
      case 302:
        // Code 302 shares the tapped item's video through ShareHelper with no network check first.
        final Video video =
                this.fragment.learnItems.get(position).getMetadata().getVideo();
        // Only the video's name and resource path are passed to the share helper.
        ShareVideoAssistsResult intentData =
                new ShareVideoAssistsResult(video.getName(), video.getResourcePath());
        ShareHelper.getInstance().shareVideo(this.fragment.getActivity(), intentData);
        break;
      case 303:
        final Article sharedArticle =
                this.fragment.learnItems.get(position).getMetadata().getArticle();
        // The whole Article object is handed to the share helper.
        ShareHelper.getInstance().shareArticle(this.fragment.getActivity(), sharedArticle);
        break;
      case 304:
        Article article =
                this.fragment.learnItems.get(position).getMetadata().getArticle();
        // Opens the pager with the whole learnItems list and the tapped position, using request
        // code 2006 so the fragment receives a result when the activity finishes.
        final Intent intent = new Intent(this.fragment.getActivity(), VideoArticleViewPagerActivity.class);
        final String resourcePath = article.getResourcePath();
        intent.putExtra("resourcePath", article.getResourcePath());
        final Bundle bundle = new Bundle();
        // The cast needs the list object to be Serializable at runtime, or it throws
        // ClassCastException.
        bundle.putSerializable("list_video_article",
                (Serializable) this.fragment.learnItems);
        final String topic = "openArticleDetailActivity: topic " + this.fragment.learnItems;
        bundle.putInt("position_video_article", position);
        intent.putExtra("data_video_article", bundle);
        this.fragment.startActivityForResult(intent, 2006);
        break;
      // Both codes open the pager like 304 but without waiting for a result, and only for a valid
      // position; AppHelpers.putLearnBundleExtra sets the resource path extra and returns the
      // bundle filled below.
      case 305:
      case 306:
        List<LearnTopic> topicsList = this.fragment.learnItems;
        // A null list or an out-of-range position, for example position 5 with 5 items, is ignored
        // instead of throwing.
        if (null != topicsList && topicsList.size() > position) {
          Intent videoIntent = new Intent(this.fragment.getActivity(), VideoArticleViewPagerActivity.class);
          Bundle data = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, topicsList,
                  videoIntent, "resourcePath");

          data.putSerializable("list_video_article", (Serializable) topicsList);
          data.putInt("position_video_article", position);
          videoIntent.putExtra("data_video_article", data);
          this.fragment.startActivity(videoIntent);
        }
        break;
      case 309:
        if (NetworkHelper.getOrCreate(this.fragment.getContext()).isNetworkAvailable(true)) {
          // Builds a one-query like request for the tapped article, tagged with the stored user
          // id.
          final PostLikeRequest articlePostLikeRequest = new PostLikeRequest();
          final ArrayList<Queries> articleQueryList = new ArrayList<>();
          final Queries articleQuery = new Queries();
          articleQuery.setResourcePath(this.fragment.learnItems.get(position).getMetadata().getArticle().getResourcePath());
          articleQuery.setContentType("article");
          articleQuery
                  .setUserId(SharedPreferencesHelper.getOrCreateInstance((this.fragment.getContext()))
                          .getUserId());
          final String postLikeMessage = ""
                  + (this.fragment.learnItems.get(position).getMetadata().getArticle());

          // The request asks for the opposite of the current state: a stored true sends false,
          // while false or null sends true, so an item never liked before gets liked.
          if ((null != this.fragment.learnItems.get(position).getMetadata().getArticle().getIsLiked())
                  && (this.fragment.learnItems.get(position).getMetadata().getArticle().getIsLiked())) {
            articleQuery.setIsLiked(false);
          } else {
            articleQuery.setIsLiked(true);
          }
          articleQueryList.add(articleQuery);
          articlePostLikeRequest.setQueries(articleQueryList);
          // The title and position are handed to ArticleResponseListener together with the
          // fragment.
          final String title = com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.fragment.learnItems.get(position));
          try {
            UserProfileServiceCommunicator.initialize(this.fragment.getContext())
                    .addLike(articlePostLikeRequest,
                            new ArticleResponseListener(this.fragment, position, title));
          } catch (RestError restError) {
            // Only a RestError from starting the request is caught here; it shows the default
            // error toast.
            AndroidDesignHelper.showStatusToast(this.fragment.getContext(),
                    this.fragment.getResources().getString(R.string.common_default_error_message),
                    3);
          }
        }
        break;
      case 310:
        // Same flow as the article like above, but for the item's video, with content type video
        // and LearnDashboardVideoResponseListener handling the reply.
        if (NetworkHelper.getOrCreate(this.fragment.getContext()).isNetworkAvailable(true)) {
          final PostLikeRequest videoPostLikeRequest = new PostLikeRequest();
          ArrayList<Queries> videoQueryList = new ArrayList<>();
          final Queries videoQuery = new Queries();
          videoQuery.setResourcePath(this.fragment.learnItems.get(position).getMetadata().getVideo().getResourcePath());
          videoQuery.setContentType("video");
          videoQuery
                  .setUserId(SharedPreferencesHelper.getOrCreateInstance((this.fragment.getContext()))
                          .getUserId());
          final String videoLikeMessage =
                  "" + (this.fragment.learnItems.get(position).getMetadata().getVideo());

          // Same inversion: null or false means the request likes the video.
          if ((null != this.fragment.learnItems.get(position).getMetadata().getVideo().getIsLiked())
                  && (this.fragment.learnItems.get(position).getMetadata().getVideo().getIsLiked())) {
            videoQuery.setIsLiked(false);
          } else {
            videoQuery.setIsLiked(true);
          }
          videoQueryList.add(videoQuery);
          videoPostLikeRequest.setQueries(videoQueryList);
          final String videoTitle = com.android.tools.r8.AppHelpers.getTopicVideoName(this.fragment.learnItems.get(position));

          try {
            UserProfileServiceCommunicator.initialize(this.fragment.getContext())
                    .addLike(videoPostLikeRequest,
                            new LearnDashboardVideoResponseListener(this.fragment, position, videoTitle));
          } catch (RestError restError) {
            AndroidDesignHelper.showStatusToast(this.fragment.getContext(),
                    this.fragment.getResources().getString(R.string.common_default_error_message),
                    3);
          }
        }
        break;
      default:
        break;
    }
  }

}
