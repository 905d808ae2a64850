/*
 * Handles the price detail reply for the 3D elevation screen, after first dismissing the loader.
 * On "success" it stores the reply's result on the activity and has the activity render it into
 * its pricing layout and its area, tax, discount, rate, total and payable texts. A null reply or
 * any other status shows the generic error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class ElevationPromoResponseListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;
    public final boolean isPromoCodeApplied;

    public ElevationPromoResponseListener(ExperienceThreedElevationActivity activity, boolean isPromoCodeApplied) {
        this.activity = activity;
        this.isPromoCodeApplied = isPromoCodeApplied;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String s = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // This cast throws if a success response is of another type.
            PromocodeDetailResponse detailResponse = (PromocodeDetailResponse) restResponse;
            // The result is stored on the activity before showPriceDetails runs; that call is
            // given only the views, not the result itself.
            this.activity.priceDetails = detailResponse.getResult();
            this.activity.showPriceDetails(this.activity.pricingLayout, this.activity.areaText, this.activity.taxAmountText,
                    this.activity.discountText, this.activity.rateText, this.activity.totalAmountText, this.activity.payableAmountText);
        } else {
            // Also reached for a null reply, because the null check is part of the success test
            // above.
            AppHelpers.showElevationToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
