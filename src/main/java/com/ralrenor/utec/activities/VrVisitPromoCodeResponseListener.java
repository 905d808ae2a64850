/*
 * Checks the promo code lookup. When it succeeds and its first listed code is present, it marks
 * VRVisitSummaryActivityNew as having a promo code and asks it to reload the pricing with the
 * design, plot area, unit and request type it already holds. A null, failed or empty reply leaves
 * the screen unchanged.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

/** Reloads the VR visit pricing when a promo code is available. */

public final class VrVisitPromoCodeResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public VrVisitPromoCodeResponseListener(final VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            HomePlanPromoCodeResponse homePlanPromoCodeResponse =  (HomePlanPromoCodeResponse) response;
            // Only the first entry is checked. The checks run left to right, so a null result or
            // empty list stops before get(0).
            if (homePlanPromoCodeResponse.getResult()!=null && homePlanPromoCodeResponse.getResult().getPromoCodeList()!=null && homePlanPromoCodeResponse.getResult().getPromoCodeList().size()>0 && homePlanPromoCodeResponse.getResult().getPromoCodeList().get(0).getPromoCode()!=null){
                this.activity.hasPromoCode = true;
                this.activity.loadPricingDetails(this.activity.selectedDesign, this.activity.designId, this.activity.designName, this.activity.plotArea, this.activity.areaUnit, true, this.activity.requestType);
            }
        }
    }
}
