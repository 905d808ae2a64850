/*
 * Handles the referral-code lookup result for the QR scanner: it hides the progress view, checks
 * the reply, and routes on the referrer's user_type. Architect, Contractor and Engineer codes go
 * to the activity's searchByMobile with the matching QueryCategory, while dealerRetailer codes
 * start a material search through SearchServiceCommunicator whose result goes to
 * QrReferralResponseListener. A success with missing data shows invalid_code, and a failed or null
 * reply shows a generic error.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.referralServiceObject.data.ReferralCodeDetailData;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.util.Collections;

public final class ReferralCodeResponseListener implements NetworkManagerListener {

    public final QrScannerActivity activity;

    public ReferralCodeResponseListener(final QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = QrScannerActivity.TAG;
        this.activity.hideProgress();
        // Status must be non-null and equal success ignoring case; anything else, a null response
        // included, falls through to the generic error.
        if (response != null && response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())) {
            ReferralCodeDetailResponse referralCodeDetailResponse = (ReferralCodeDetailResponse) response;
            ReferralCodeDetailData data = referralCodeDetailResponse.getData();
            // Data, user type and mobile number must all be present; otherwise invalid_code is
            // shown.
            if (data != null && data.getUser_type() != null && data.getMobile_number() != null) {
                String user_type = data.getUser_type();
                // IHB and empty user types end here with no message; any type not matched below
                // also ends without a message.
                if (!user_type.equals("IHB") && !TextUtils.isEmpty(user_type)) {
                    if (!user_type.equals("Architect") && !user_type.equals("Contractor") && !user_type.equals("Engineer")) {
                        if (user_type.equals("dealerRetailer")) {
                            String mobile_number = data.getMobile_number();
                            GetSearchRequest getSearchRequest = new GetSearchRequest();
                            // One boxed zero serves as both the offset and the limit of the search
                            // request.
                            Long l = 0L;
                            getSearchRequest.setOffset(l);
                            getSearchRequest.setLimit(l);
                            QueryObject queryObject = new QueryObject();
                            queryObject.setType("searchAllFields");
                            queryObject.setValue(Collections.singletonList(mobile_number));
                            // The query is a single searchAllFields entry whose only value is the
                            // referrer's mobile number.
                            getSearchRequest.setQuery(Collections.singletonList(queryObject));
                            // Without a network no request is sent and a red no-internet toast is
                            // shown; progress stays hidden.
                            if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true)) {
                                try {
                                    this.activity.showProgress();
                                    // QrReferralResponseListener hides the progress once the
                                    // result arrives.
                                    SearchServiceCommunicator.initialize(this.activity.getApplicationContext()).searchMaterials(getSearchRequest, new QrReferralResponseListener(this.activity));
                                } catch (RestError e) {
                                    // If searchMaterials throws RestError, the progress shown just
                                    // before is hidden again and a generic error is shown.
                                    this.activity.hideProgress();
                                    this.activity.showError(this.activity.getString(R.string.f_something_went_wrong));
                                }
                            } else {
                                AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.common_no_internet_message));
                            }
                        }
                    } else if (user_type.equals("Architect")) {
                        this.activity.searchByMobile(data.getMobile_number(), QueryCategory.architect);
                    } else if (user_type.equals("Contractor")) {
                        this.activity.searchByMobile(data.getMobile_number(), QueryCategory.contractor);
                    } else {
                        this.activity.searchByMobile(data.getMobile_number(), QueryCategory.engineer);
                    }
                }
            } else {
                this.activity.showError(this.activity.getResources().getString(R.string.invalid_code));
            }
            referralCodeDetailResponse.toString();
        } else {
            this.activity.showError(this.activity.getString(R.string.f_something_went_wrong));
        }
    }
}
