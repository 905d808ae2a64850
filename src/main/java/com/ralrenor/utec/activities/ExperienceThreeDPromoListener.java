/*
 * Marks the 3D plan screen as having a promo code when the promo code service returns one, and
 * redraws the plan details with that flag. Null, failed or code-less replies change nothing, so
 * hasPromoCode keeps its earlier value.
 */
package com.ralrenor.utec.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

/**
 * Listener for the promo codes response.
 */
public final class ExperienceThreeDPromoListener implements NetworkManagerListener
{
    public final ExperienceThreeDPlanActivity activity;
    
    public ExperienceThreeDPromoListener(@NonNull final ExperienceThreeDPlanActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onResponse(@Nullable final RestResponse response)
    {
        if (response != null && "success".equals(response.getStatus()))
        {
            HomePlanPromoCodeResponse promoResponse = (HomePlanPromoCodeResponse) response;
            // Only the first entry is checked: a list whose first code is null counts as no promo,
            // even if later entries carry codes.
            if (promoResponse.getResult() != null && promoResponse.getResult().getPromoCodeList() != null
                    && promoResponse.getResult().getPromoCodeList().size() > 0
                    && promoResponse.getResult().getPromoCodeList().get(0).getPromoCode() != null)
            {
                this.activity.hasPromoCode = true;
                // The current plan, price, discount, name, type and details are passed back
                // unchanged with true as the promo flag, so only the promo part of the display
                // changes.
                this.activity.updatePlanDetails(this.activity.selectedPlan, this.activity.planPrice, this.activity.planDiscount,
                        this.activity.planName, this.activity.planType, true, this.activity.planDetails);
            }
        }
    }
}
