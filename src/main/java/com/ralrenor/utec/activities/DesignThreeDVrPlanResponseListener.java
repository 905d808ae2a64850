/*
 * Handles a network response for DesignThreeDVrPlanActivity. It first dismisses the activity's
 * loader, then hands the response, whatever its status, to the activity's
 * handleServiceRaiseResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class DesignThreeDVrPlanResponseListener implements NetworkManagerListener {
  public final DesignThreeDVrPlanActivity activity;

  public DesignThreeDVrPlanResponseListener(DesignThreeDVrPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    this.activity.loaderView.dismissUtecLoader(this.activity);
    String message = "Response " + response;
    this.activity.handleServiceRaiseResponse(response);
  }
}
