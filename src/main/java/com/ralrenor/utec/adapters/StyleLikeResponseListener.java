/*
 * Handles the server reply to liking or unliking an article or video in the article template
 * adapter. On success it sends a "Content Liked" analytics event when liked, switches the like
 * icons, changes the stored like count of the item at the fixed position by one and redraws the
 * list. On failure it opens the error reporting screen with the retry count, event name, module
 * info and any fault code.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class StyleLikeResponseListener implements NetworkManagerListener {
  public final NewArticleTemplateAdapter adapter;

  public final Boolean liked;

  public final String contentType;

  public final String contentName;

  public final int position;

  public StyleLikeResponseListener(final NewArticleTemplateAdapter adapter, final Boolean liked,
      final String contentType, final String contentName, final int position) {
    this.adapter = adapter;
    this.liked = liked;
    this.contentType = contentType;
    this.contentName = contentName;
    this.position = position;
  }

  @Override public void onResponse(final RestResponse response) {
    // The literal is compared first, so a null status counts as failure.
    if ("success".equals(response.getStatus())) {
      // liked is a Boolean and is unboxed here, so a null value throws NullPointerException.
      if (liked) {
        final HashMap map = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", contentType);
        // CleverTap receives the map holding both ContentType and ContentName, while the Facebook
        // event is given map.
        final HashMap mapWithContentName = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", contentType, map, "ContentName", contentName);
        mapWithContentName.put("ContentName", contentName);
        BaseApplication.cleverTapApi.pushEvent("Content Liked", mapWithContentName);
        FacebookUtils.logEventWithParams("Content Liked", map, null);
      }
      // The cast needs the successful response to be a StyleLikeResponse; any other RestResponse
      // subtype throws ClassCastException.
      StyleLikeResponse updatedCount = (StyleLikeResponse) response;
      updatedCount.getResult();
      if (adapter.designElements != null) {
        adapter.updateLikeIcons(liked);
        // A missing article, video or like count starts from 0.
        int currentCount = 0;
        if (contentType.equals("article")) {
          if (adapter.designElements.get(position).getMetadata().getArticle() != null && adapter.designElements.get(
              position).getMetadata().getArticle().getLikeCount() != null) {
            currentCount = adapter.designElements.get(position).getMetadata().getArticle().getLikeCount();
          }
        } else {
          if (adapter.designElements.get(position).getMetadata().getVideo() != null && adapter.designElements.get(
              position).getMetadata().getVideo().getLikeCount() != null) {
            currentCount = adapter.designElements.get(position).getMetadata().getVideo().getLikeCount();
          }
        }
        int updatedCount1;
        // Liking adds one and unliking subtracts one but never goes below 0, e.g. 3 liked gives 4,
        // and 0 unliked stays 0.
        if (liked) {
          updatedCount1 = ++currentCount;
        } else {
          updatedCount1 = (currentCount > 0) ? --currentCount : 0;
        }
        // Any content type other than "article" reads and writes the video's count, and the count
        // is written back only where that object exists.
        if (contentType.equals("article")) {
          if (adapter.designElements.get(position).getMetadata().getArticle() != null) {
            adapter.designElements.get(position).getMetadata().getArticle().setLikeCount(updatedCount1);
          }
        } else {
          if (adapter.designElements.get(position).getMetadata().getVideo() != null) {
            adapter.designElements.get(position).getMetadata().getVideo().setLikeCount(updatedCount1);
          }
        }
        // Redraws every row so the new count and icons appear.
        adapter.notifyDataSetChanged();
      }
    } else {
      final Intent intent = new Intent(adapter.bottomLikeIcon.getContext(), ErrorReportingActivity.class);
      intent.putExtra("errorRetryCount", adapter.selectedIndex);
      // The current selectedIndex is sent, then advanced by one for the next failure.
      adapter.selectedIndex = adapter.selectedIndex + 1;
      intent.putExtra("problemEventName", "Like updated Article/Video");
      com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
      if (response.getException() != null && response.getException().getError() != null) {
        if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
          // The faultCode checks share one key, so the last match in the order 500, 400, 404, 503,
          // 504 is kept.
          if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
            intent.putExtra("faultCode", 500);
          }
          if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
            intent.putExtra("faultCode", 400);
          }
          if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
            intent.putExtra("faultCode", 404);
          }
          if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
            intent.putExtra("faultCode", 503);
          }
          if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
            intent.putExtra("faultCode", 504);
          }
          com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
        }
      }
      adapter.bottomLikeIcon.getContext().startActivity(intent);
    }
  }
}
