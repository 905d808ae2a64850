/*
 * Handles the network response for a design idea entry. A "success" status passes the response to
 * AppHelpers.concat. Any other status shows the default error message as an error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class DesignIdeaEntryResponseListener implements NetworkManagerListener {
  public final DesignIdeaEntryActivity activity;

  public DesignIdeaEntryResponseListener(DesignIdeaEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    String tag = DesignIdeaEntryActivity.TAG;
    // The status match is case-sensitive, so a null status or any other spelling of success takes
    // the error path.
    if ("success".equals(response.getStatus())) {
      AppHelpers.concat("", response);
    } else {
      AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
          this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
  }
}
