/*
 * Fills the report-problem screen's customer care number from a customer-call reply, grouping its
 * digits for display. When the status is not success, it shows a default error toast instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;

public final class CustomerCallResponseListener implements NetworkManagerListener {
  public final ReportProblemActivity activity;

  public CustomerCallResponseListener(ReportProblemActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(final RestResponse response) {
    // The status is compared case-sensitively, and the response is dereferenced without a null
    // check.
    if ("success".equals(response.getStatus())) {
      GetCustomerCallResponse callResponse= (GetCustomerCallResponse)response;
      // The number is set only when the result, its data and a non-empty CTA value are all
      // present. Otherwise the text view is left as it was.
      if (callResponse.getResult() != null && callResponse.getResult().getData() != null
          && !TextUtils.isEmpty(callResponse.getResult().getData().getCtaValue()))
      {
        this.activity.strCustomerCareNumber = AppHelpers.getCallCtaValue(callResponse);
        // Numbers of at least 11 characters are regrouped 4-3-4, so "01234567890" becomes "0123
        // 456 7890". Characters after the eleventh are dropped, and shorter numbers are shown
        // unchanged.
        if (this.activity.strCustomerCareNumber.length() >= 11) {
          this.activity.strCustomerCareNumber = this.activity.strCustomerCareNumber.substring(0, 4) + " " + this.activity.strCustomerCareNumber.substring(4, 7) + " " + this.activity.strCustomerCareNumber.substring(7, 11);
        }
        this.activity.tvCustomerName.setText(this.activity.strCustomerCareNumber);
      }
    } else {
      AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
          this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
  }
}
