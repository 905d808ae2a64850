/*
 * Network callback for the promo code lookup. When the status is "success" and the first promo
 * entry has a code, it sets promoApplied and calls fetchPricing again. That call uses the
 * activity's current stage, area, unit, promo id, last completed stage and floor count. Any other
 * outcome leaves the activity untouched.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class PromoCodeResponseListener implements NetworkManagerListener {

    public final DesignThreeDVrPlanActivity activity;

    public PromoCodeResponseListener(DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String LOG_TAG = DesignThreeDVrPlanActivity.logTag;
        // restResponse must be non-null; a null status only fails the comparison.
        if ("success".equals(restResponse.getStatus())) {
            HomePlanPromoCodeResponse promoCodeResponse = (HomePlanPromoCodeResponse) restResponse;
            if (promoCodeResponse.getResult() != null && promoCodeResponse.getResult().getPromoCodeList() != null &&
                    promoCodeResponse.getResult().getPromoCodeList().size() > 0) {
                // Only the first entry is consulted, and later promo codes are ignored.
                PromoCodeData promoCodeData = promoCodeResponse.getResult().getPromoCodeList().get(0);
                if (promoCodeData.getPromoCode() != null) {
                    this.activity.promoApplied = true;
                    // This path passes true as the sixth argument. The promo id comes from the
                    // activity's promoCodeId, not from the response.
                    this.activity.fetchPricing(
                            this.activity.presentStage,
                            this.activity.totalMetric,
                            this.activity.metricUnit,
                            this.activity.promoCodeId,
                            this.activity.lastCompletedStage,
                            true,
                            this.activity.floorsCount);
                }


            }
        }

    }
}
