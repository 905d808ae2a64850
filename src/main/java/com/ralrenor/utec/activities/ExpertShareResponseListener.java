/*
 * Handles the result of sharing from the expert details screen. The response is cast to
 * ShareUtecResponse only after a "success" status. A non-null result shows the shared_success
 * toast and finishes the activity. Every other outcome shows the default error toast and leaves
 * the screen open.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

public final class ExpertShareResponseListener implements NetworkManagerListener {
  public final ExpertDetailsActivity activity;

  public ExpertShareResponseListener(ExpertDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    String tag = ExpertDetailsActivity.TAG;
    // Only a success with a non-null result closes the screen. Success with a null result and a
    // non-success status show an error toast.
    if ("success".equals(response.getStatus())) {
      // The cast assumes that a successful response reaching this listener is a ShareUtecResponse;
      // any other type would throw ClassCastException here.
      if (((ShareUtecResponse) response).getResult() != null) {
        AndroidDesignHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.shared_success), AndroidDesignHelper.TYPE_SUCCESS);
        this.activity.finish();
      } else {
        AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
            this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
      }
    } else {
      // Non-success statuses land here, including a null status, because "success".equals(null) is
      // false.
      AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
          this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
  }
}
