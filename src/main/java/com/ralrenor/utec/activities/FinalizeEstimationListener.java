/*
 * Handles the network reply to a finalize-estimation request. It marks the owning activity as
 * finalized, relabels its button to the removal text and hides the loader, then passes the
 * response to the activity's status check.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FinalizeEstimationListener implements NetworkManagerListener {
  public final DetailedEstimationDetailsActivity activity;


  public FinalizeEstimationListener(DetailedEstimationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // The state and button label change before the response status is checked, so they change for
    // every reply.
    activity.isFinalized = "Finalize";
    activity.finalizeButton.setText(activity.getString(R.string.de_remove_as_final_estimate));
    activity.hideLoader();
    activity.checkResponseStatus(response);
  }

}
