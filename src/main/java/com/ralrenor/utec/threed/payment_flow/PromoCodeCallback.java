/*
 * Handles the reply to the promo-code lookup that showPricingDetails sends while no promo is
 * applied. On a "success" status whose list holds at least one entry with a non-null promo code,
 * it marks the promo as applied and requests pricing again.
 */
package com.ralrenor.utec.threed.payment_flow;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class PromoCodeCallback implements NetworkManagerListener {
  public final InitialPaymentThreeDActivity activity;

  public PromoCodeCallback(InitialPaymentThreeDActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // The loader is dismissed first, so it closes whatever the outcome, including other statuses
    // and exceptions caught below.
    activity.binding.utecLoaderView.dismissUtecLoader(activity);
    try {
      if ("success".equals(response.getStatus())) {
        HomePlanPromoCodeResponse promoCodeResponse = (HomePlanPromoCodeResponse) response;
        if (null != promoCodeResponse.getResult()) {
          if (null != promoCodeResponse.getResult().getPromoCodeList() && promoCodeResponse.getResult().getPromoCodeList().size() > 0) {
            if (null != promoCodeResponse.getResult().getPromoCodeList().get(0).getPromoCode()) {
              // Setting the flag before refetching keeps the next showPricingDetails from sending
              // another lookup, which would otherwise repeat this cycle.
              activity.promoApplied = true;
              activity.fetchPromoDetails();
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
