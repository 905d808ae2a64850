/*
 * Adds the services already paid for, taken from a payment check reply, to the activity's
 * paidServices list. It then hides or shows both plan views according to that list. On success the
 * loader is not dismissed here; any other status only dismisses the loader.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;
import android.view.View;

public final class ThreeDPlanPaidServicesListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public ThreeDPlanPaidServicesListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity) {
        this.activity = experienceThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            restResponse = (CheckPaymentDetailsResponse) restResponse;
            if (!(((CheckPaymentDetailsResponse) restResponse).getResult() == null || ((CheckPaymentDetailsResponse) restResponse).getResult().getServicesAlreadyPaid() == null)) {
                // addAll appends, so a second success reply adds the same services again and grows
                // the size used below.
                this.activity.paidServices.addAll(((CheckPaymentDetailsResponse) restResponse).getResult().getServicesAlreadyPaid());
                // When the list holds exactly 3 entries, the loop sets hidePlanViews to true.
                // Otherwise it sets false only if some entry equals 2D_DESIGN ignoring case, and
                // keeps the prior value if none does. Example: [2D_DESIGN, X] gives false, and [A,
                // B, C] gives true.
                for (int i = 0; i < this.activity.paidServices.size(); i++) {
                    if (this.activity.paidServices.size() == 3) {
                        this.activity.hidePlanViews = true;
                    } else if (this.activity.paidServices.get(i).toLowerCase().equals("2D_DESIGN".toLowerCase())) {
                        this.activity.hidePlanViews = false;
                    }
                }
                if (this.activity.hidePlanViews) {
                    this.activity.planViewOne.setVisibility(View.GONE);
                    this.activity.planViewTwo.setVisibility(View.GONE);
                } else {
                    this.activity.planViewOne.setVisibility(View.VISIBLE);
                    this.activity.planViewTwo.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        // Reached only for a non-success status. A null reply throws on getStatus before this
        // point.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
