/*
 * Loads promo codes into the home-plan promo list. A successful reply's codes are appended to the
 * activity's promoCodes, selectedPromoIndex is updated through AppHelpers.addIntegerValue with 20,
 * and the adapter is refreshed. A success reply without a result shows the default error toast.
 * requestInFlight is set back to false after each handled reply, whether or not codes arrived.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

import java.util.Objects;

public final class HomePlanPromoCodeListener implements NetworkManagerListener {

    public final HomePlanPromoCodeListActivity homePlanPromoCodeActivity;

    public HomePlanPromoCodeListener(HomePlanPromoCodeListActivity homePlanPromoCodeActivity) {
        this.homePlanPromoCodeActivity = homePlanPromoCodeActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {


        Objects.requireNonNull(this.homePlanPromoCodeActivity);
        // A null or non-success reply shows nothing; only the flag at the end is reset.
        if (response != null && "success".equals(response.getStatus())) {
            HomePlanPromoCodeResponse homePlanPromoCodeResponse = (HomePlanPromoCodeResponse) response;
            if (null != ((HomePlanPromoCodeResponse) response).getResult()) {
                if (homePlanPromoCodeResponse.getResult().getPromoCodeList() != null) {
                    this.homePlanPromoCodeActivity.promoCodes.addAll(((HomePlanPromoCodeResponse) response).getResult().getPromoCodeList());
                    // The index changes only when a promo code list actually arrived.
                    this.homePlanPromoCodeActivity.selectedPromoIndex = AppHelpers.addIntegerValue(20, this.homePlanPromoCodeActivity.selectedPromoIndex);
                    this.homePlanPromoCodeActivity.promoAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast
                        (this.homePlanPromoCodeActivity, this.homePlanPromoCodeActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        this.homePlanPromoCodeActivity.requestInFlight = false;
    }


}
