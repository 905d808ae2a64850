/*
 * Handles the reply to removing an article or video from favourites. On success it clears the
 * favourite flag on the fragment and on the matching model and refreshes the icons as not
 * favourite; on failure it puts the icons back to favourite and opens ErrorReportingActivity with
 * details of the failed call. The type string given at construction picks which model and which
 * event name are used.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Called when the response to removing a favourite is received
 *
 */
public final class FavouriteRemoveCallback implements NetworkManagerListener {
  public final ArticleVideoTemplateFragment fragment;
  public FavouriteRemoveCallback(final ArticleVideoTemplateFragment fragment, final String type) {
    super();
    this.fragment = fragment;
    this.type = type;
  }

  public final String type;

  @Override
  public final void onResponse(final RestResponse response) {
    // A null response counts as a failure, as does any status other than exactly lowercase
    // success.
    if (response != null && "success".equals(response.getStatus())) {
      this.fragment.isFavourite = false;
      if (this.type.equals("article")) {
        final Article article = this.fragment.article;
        article.setIsFavourite(Boolean.FALSE);
        this.fragment.updateFavouriteIcons(Boolean.FALSE, this.type);
      } else if (this.type.equals("video")) {
        final Video video = this.fragment.video;
        video.setIsFavourite(Boolean.FALSE);
        this.fragment.updateFavouriteIcons(Boolean.FALSE, this.type);
      }
    } else {
      this.fragment.updateFavouriteIcons(Boolean.TRUE, this.type);
      final Intent errorIntent =
          new Intent((this.fragment.context), ErrorReportingActivity.class);
      // The count is put in the extra before it is incremented, so the first failure reports 0 and
      // the next reports 1.
      errorIntent.putExtra("errorRetryCount",
          this.fragment.errorRetryCount);
      this.fragment.errorRetryCount++;
      if (this.type.equals("article")) {
        errorIntent.putExtra("problemEventName", "Save removed Article");
      } else {
        // Any type other than article, video included, is reported as a removed video.
        errorIntent.putExtra("problemEventName", "Save removed Video");
      }
      com.android.tools.r8.AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", ArticleVideoTemplateFragment.TAG,
          ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
      // The error code is read only when the response, its exception and that exception's error
      // are all present.
      if (response != null && response.getException() != null
          && response.getException().getError() != null
          && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {

        // The codes are checked in the order 500, 400, 404, 503, 504; if several match, each later
        // match overwrites the faultCode extra.
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500"))
          errorIntent.putExtra("faultCode", 500);
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400"))
          errorIntent.putExtra("faultCode", 400);
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404"))
          errorIntent.putExtra("faultCode", 404);
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503"))
          errorIntent.putExtra("faultCode", 503);
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504"))
          errorIntent.putExtra("faultCode", 504);

        com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, errorIntent,
                "exceptionErrorCode");
      }

      this.fragment.context.startActivity(errorIntent);
    }
  }
}
