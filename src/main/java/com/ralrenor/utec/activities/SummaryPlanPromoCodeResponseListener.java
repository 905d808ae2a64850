/*
 * Checks whether a promo code reply holds at least one code. If so, it sets promoCodeAvailable and
 * redraws the plan summary with the activity's current plan, costs, areas and type, with the promo
 * argument set to true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class SummaryPlanPromoCodeResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanPromoCodeResponseListener(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Any other status leaves promoCodeAvailable and the summary unchanged. A null reply
        // throws on getStatus.
        if ("success".equals(response.getStatus())) {
            HomePlanPromoCodeResponse responseBody = (HomePlanPromoCodeResponse) response;
            // Only the first entry is checked. A list whose first code is null counts as having no
            // promo, even if later entries have one.
            if (responseBody.getResult() != null && responseBody.getResult().getPromoCodeList() != null &&
                    responseBody.getResult().getPromoCodeList().size() > 0 &&
                    responseBody.getResult().getPromoCodeList().get(0).getPromoCode() != null) {
                activity.promoCodeAvailable = true;
                activity.updatePlanSummary(activity.selectedPlan, activity.planCost, activity.totalCost, activity.plotArea,
                        activity.builtUpArea, true, activity.planType);
            }

        }
    }


}
