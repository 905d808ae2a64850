/*
 * Receives the pricing reply started by fetchPromoDetails. On a "success" status it copies the
 * plot address from ThreedDataSingleton and passes the cast response to showPricingDetails.
 */
package com.ralrenor.utec.threed.payment_flow;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class PromocodeDetailCallback implements NetworkManagerListener {
  public final InitialPaymentThreeDActivity activity;

  public PromocodeDetailCallback(InitialPaymentThreeDActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    activity.binding.utecLoaderView.dismissUtecLoader(activity);
    // The loader is already dismissed above, so a null reply just ends here without touching the
    // screen.
    if (null != response) {
      try {
        if ("success".equals(response.getStatus())) {
          PromocodeDetailResponse detailResponse = (PromocodeDetailResponse) response;
          // The address is copied before rendering so the tax balloon can choose its branch from
          // it once prices are known.
          activity.plotAddress = ThreedDataSingleton.getInstance().getPlotAddress();
          activity.showPricingDetails(detailResponse);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
