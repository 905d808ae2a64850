package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

/**
 * Handles a promo code response for the 3D elevation screen.
 */
public final class ElevationPromoResponseListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;
    public final boolean isPromoCodeApplied;

    public ElevationPromoResponseListener(ExperienceThreedElevationActivity activity, boolean isPromoCodeApplied) {
        this.activity = activity;
        this.isPromoCodeApplied = isPromoCodeApplied;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        ExperienceThreedElevationActivity activity = this.activity;
        activity.loaderView.dismissUtecLoader(activity);
        String s = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // This cast throws if a success response is of another type.
            PromocodeDetailResponse detailResponse = (PromocodeDetailResponse) restResponse;
            activity.priceDetails = detailResponse.getResult();
            activity.showPriceDetails(activity.pricingLayout, activity.areaText, activity.taxAmountText,
                    activity.discountText, activity.rateText, activity.totalAmountText, activity.payableAmountText);
        } else {
            // Any non-success response, including null, shows the generic error message.
            AppHelpers.showElevationToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
