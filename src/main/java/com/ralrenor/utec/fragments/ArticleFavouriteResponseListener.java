/*
 * Handles the server reply to a request that saves an article or a video as a favourite for the
 * shared ArticleVideoTemplateFragment. On success it sets the fragment's favourite flags, marks
 * the held Article or Video as favourite and refreshes the icons. On any other reply it shows the
 * icons as not favourite and opens ErrorReportingActivity with details of the failure. The type
 * string given at construction decides which model and which event name are used.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.activities.ErrorReportingActivity;
import com.ralrenor.utec.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class ArticleFavouriteResponseListener implements NetworkManagerListener {
  public final String type;
  public final ArticleVideoTemplateFragment templateFragment;

  /**
   * lastValue becomes type, which is compared with "article" and "video"; on success any other
   * value changes only the two fragment flags.
   */
  public ArticleFavouriteResponseListener(
      final ArticleVideoTemplateFragment templateFragment,
      final String lastValue) {
    this.templateFragment = templateFragment;
    this.type = lastValue;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    Objects.requireNonNull(this.templateFragment);
    // A null response counts as a failure, and the literal comes first so a null status is simply
    // not equal.
    if (restResponse != null && "success".equals(restResponse.getStatus())) {
      this.templateFragment.isFavouriteChanged = true;
      this.templateFragment.isFavourite = true;
      if (this.type.equals("article")) {
        Article article = this.templateFragment.article;
        Boolean favourite = Boolean.TRUE;
        article.setIsFavourite(favourite);
        this.templateFragment.updateFavouriteIcons(favourite, this.type);
      } else if (this.type.equals("video")) {
        Video video = this.templateFragment.video;
        Boolean favourite = Boolean.TRUE;
        video.setIsFavourite(favourite);
        this.templateFragment.updateFavouriteIcons(favourite, this.type);
      }
    } else {
      this.templateFragment.updateFavouriteIcons(Boolean.FALSE, this.type);
      // Report the failed save to the error reporting screen
      Intent intent = new Intent(this.templateFragment.context, ErrorReportingActivity.class);
      // The retry count sent is the value before this failure and the fragment's counter is then
      // incremented, so the first failure reports 0 and the next reports 1.
      intent.putExtra("errorRetryCount", this.templateFragment.errorRetryCount);
      this.templateFragment.errorRetryCount++;
      if (this.type.equals("article")) {
        intent.putExtra("problemEventName", "Save Article");
      } else {
        intent.putExtra("problemEventName", "Save Video");
      }
      com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ArticleVideoTemplateFragment.TAG,
          ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
      // Each check guards the next, so error codes are read only when a response, its exception
      // and its error are all present.
      if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null
          && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
        // All five checks run in turn on the same extra key, so if more than one matches, the last
        // putExtra wins.
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "500")) {
          intent.putExtra("faultCode", 500);
        }
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "400")) {
          intent.putExtra("faultCode", 400);
        }
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "404")) {
          intent.putExtra("faultCode", 404);
        }
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "503")) {
          intent.putExtra("faultCode", 503);
        }
        if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "504")) {
          intent.putExtra("faultCode", 504);
        }
        com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
      }
      this.templateFragment.context.startActivity(intent);
    }
  }
}
