/*
 * Handles a search-service reply for one category by finding the first returned expert with a
 * non-empty resource path and marking it as the referrer. That expert is stored, paired with the
 * category, both on the activity and on its expert helper. Cached experts for the helper's active
 * category are then reported to the activity's data-fetch listener, and the expert's name is
 * updated through runOnUiThread. A null or non-success reply instead shows a generic error message
 * through runOnUiThread.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.util.Pair;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to service for referrer details.
 *
 */
//activeExpert
public final class ActiveExpertResponseListener implements NetworkManagerListener {
  public final ActiveExpertActivity activity;
  public final QueryCategory category;

  public ActiveExpertResponseListener(ActiveExpertActivity activity, QueryCategory category) {
    this.activity = activity;
    this.category = category;
  }

  @Override public void onResponse(final RestResponse response) {

    // The status is matched ignoring case, so "SUCCESS" also counts.
    if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
      GetSearchResponse getSearchResponse= (GetSearchResponse)response;
      if (((GetSearchResponse) response).getResult() != null
          && getSearchResponse.getResult().getData() != null) {
        List<Expert> experts = Converters.queryResultsToExperts(getSearchResponse.getResult().getData());
        experts.toString();
        ArrayList<Expert> categoryExperts = (ArrayList<Expert>) experts;
        // An empty list or a null first element skips the search, and nothing is reported.
        if (categoryExperts.size() > 0 && categoryExperts.get(0) != null) {
          for (Expert expert : categoryExperts) {
            // The break below means only the first expert with a resource path becomes the
            // referrer. Later matches are left unmarked.
            if (expert.getResourcePath() != null && !TextUtils.isEmpty(expert.getResourcePath())) {
              expert.setReferrer(true);
              expert.toString();
              this.activity.selectedCategoryExpert = new Pair<>(this.category, expert);
              this.activity.expertHelper.setReferrerData(new Pair<>(this.category, expert));
              this.activity.skipNextFetch = true;
              this.activity.expertHelper.reportCachedExperts(this.activity.dataFetchListener,
                  this.activity.expertHelper.getActiveCategory());
              this.activity.runOnUiThread(new ActiveExpertNameUpdateTask(this.activity, expert));
              break;
            }
          }
          for (Expert expert : categoryExperts) {
            expert.toString();
          }
        }
      }
    } else {
      // This branch covers both a null response and any status other than success.
      final String errorMessage = this.activity.getString(R.string.f_something_went_wrong);
      this.activity.runOnUiThread(
          new ActiveExpertMessageRunnable(this.activity, errorMessage));
    }
    // This runs after either branch, so the response passed here may be null.
    AppHelpers.concatWithRestResponse(response, "");
  }
}
