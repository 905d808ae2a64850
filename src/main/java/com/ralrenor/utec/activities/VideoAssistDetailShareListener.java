/*
 * Fills VideoAssistDetailActivity from the shared video-assist reply and then asks for related
 * videos. On a "success" reply with a result, the result is stored as the activity's
 * videoAssistResult. Its title, thumbnail, first description line, publish date and tags are
 * shown, each only when present. If the network is available, a related-videos search keyed by the
 * subtitle is then sent, and its reply goes to RelatedVideosListener. Whatever the outcome, the
 * reply is passed to AppHelpers.concatStringRest at the end.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.TagAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VideoAssistDetailShareListener implements NetworkManagerListener {

  public final VideoAssistDetailActivity activity;

  public VideoAssistDetailShareListener(VideoAssistDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // Dismissed before any check, so a null or failed reply does not leave the loader on screen.
    this.activity.loaderView.dismissUtecLoader(this.activity);
    if (response != null) {
      String status = response.getStatus();
      if ("success".equals(status)) {
        GetVideoAssistsShareResponse videoShareResponse = (GetVideoAssistsShareResponse) response;
        if (videoShareResponse.getResult() != null) {
          this.activity.videoAssistResult = videoShareResponse.getResult();
          ShareVideoAssistsResult result = this.activity.videoAssistResult;
          if (result != null) {
            if (result.getVideoTitle() != null) {
              this.activity.titleText.setText(result.getVideoTitle());
            }

            if (result.getVideoThumbnail() != null) {
              com.squareup.picasso.RequestCreator requestCreator = Picasso.get()
                  .load(result.getVideoThumbnail());
              // The thumbnail is scaled to 500x500 pixels. The small progress animation shows
              // while it loads, and the no-image drawable shows if loading fails.
              requestCreator.resize(500, 500);
              requestCreator.placeholder(R.drawable.progress_animation_small);
              requestCreator.error(R.drawable.no_image_placeholder);
              requestCreator.into(this.activity.thumbnailImage, null);
            }
            // Only the first entry of the description list is shown; later entries are ignored.
            if (result.getVideoDescription() != null && result.getVideoDescription().size() > 0) {
              List<String> description = result.getVideoDescription();
              this.activity.detailText.setText(description.get(0));
            }
            // A date of 14 May 2020 shows as the publish_on text, a space, then "14 May 2020".
            // Locale.ENGLISH keeps month names in English whatever the device language.
            DateFormat dateFormat = new SimpleDateFormat(
                "dd MMM yyyy", Locale.ENGLISH);
            if (result.getDate() != null) {
              this.activity.dateText.setText(this.activity.getResources().
                  getString(R.string.publish_on) + " " + dateFormat.format(result.getDate()));
            }

            if (result.getVideoTags() != null && !result.getVideoTags().isEmpty()) {
              List<String> tagNames = result.getVideoTags();
              // Nested scrolling is turned off so the tag list scrolls with its parent. The
              // flexbox manager in ROW direction lays tags side by side and wraps them onto
              // further lines.
              this.activity.tagRecyclerView.setNestedScrollingEnabled(false);
              RecyclerView tagRecyclerView = this.activity.tagRecyclerView;
              FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.activity);
              layoutManager.setFlexDirection(FlexDirection.ROW);
              tagRecyclerView.setLayoutManager(layoutManager);
              tagRecyclerView.setAdapter(new TagAdapter(this.activity, tagNames));
            }
          }
          NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity);
          // With no network the related-videos search is skipped and only the details above are
          // shown.
          if (networkHelper.isNetworkAvailable(true)) {
            try {
              ArrayList<String> nameList = new ArrayList<>();
              if (this.activity.videoAssistResult != null) {
                // A result with no subtitle leaves the play list name list empty.
                if (this.activity.videoAssistResult.getVideoSubtitle() != null) {
                  nameList.add(this.activity.videoAssistResult.getVideoSubtitle());
                }
              } else {
                nameList.add(null);
              }
              GetVARelatedVideosSearchRequest searchRequest = new GetVARelatedVideosSearchRequest();
              searchRequest.setPlayListName(nameList);
              // The search asks for the first page: up to 20 related videos from offset 0.
              long offset = 0;
              long limit = 20;
              searchRequest.setOffset(offset);
              searchRequest.setLimit(limit);
              SupportServiceCommunicator.initInstance(this.activity).searchRelatedVideos(searchRequest,
                  new RelatedVideosListener(this.activity));

            } catch (RestError restError) {
              // A RestError thrown while building or sending the search only shows a red toast;
              // the details already filled stay on screen.
              AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), "Something went wrong!");
            }

          }
        }
      }
    }
    AppHelpers.concatStringRest("INFO __", response);
  }
}
