/*
 * Handles the reply to a plot address update from the home plan entry screen. On success it pushes
 * the plot's zone, region, depot, district and city to the analytics profile, stores the
 * activity's address as the plot address and swaps the update form for the info layout. On failure
 * it shows the server's per-detail messages, its top-level message or the default error.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

import java.util.HashMap;

public final class HomePlanPlotAddressUpdateResponseListener implements NetworkManagerListener {
  public final HomePlanEntryDetailActivity activity;

  public HomePlanPlotAddressUpdateResponseListener(final HomePlanEntryDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse response) {
    try {
      // A null response goes to the else branch, which shows the default error message.
      if (response != null && "success".equals(response.getStatus())) {
        // The cast relies on a success reply being an UpdatePlotAddressResponse; a null result
        // makes the getters below throw, which lands in the catch that shows the address
        // validation message.
        UpdatePlotAddressResponse plotAddressResponse = (UpdatePlotAddressResponse) response;
        try {
          // region details of the updated plot address
          HashMap<String, Object> hashMap = new HashMap<>();
          hashMap.put("zone", plotAddressResponse.getResult().getZoneName());
          hashMap.put("region",plotAddressResponse.getResult().getRegionName());
          hashMap.put("depot", plotAddressResponse.getResult().getDepotName());
          hashMap.put("district", plotAddressResponse.getResult().getDistrictName());
          hashMap.put("city",plotAddressResponse.getResult().getCityName());
          hashMap.put("role", "IHB");

          hashMap.toString();

          // The profile is pushed before the address is stored, so a failure in the steps after
          // this still leaves the profile updated.
          BaseApplication.cleverTapApi.pushProfile(hashMap);

          final RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.initInstance(
                  activity.getApplicationContext());
          regulatoryInfoHelper.setPlotAddress(activity.address);
          // The form is hidden and the info layout shown only after the address is stored, so the
          // screen switches only when every earlier step succeeded.
          activity.residentialPlotUpdate.setVisibility(View.GONE);
          activity.infoLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                  activity.getResources().getString(R.string.ra_address_validation),
                  2);
        }
      } else {

        // Only a code containing "E422" shows the server's own messages; any other failure code,
        // and a null response, falls to the default error.
        if (response != null && response.getException().getError().getCode().contains("E422")) {
          // errorDetails is cleared first, so it holds only this response's details.
          activity.errorDetails.clear();
          activity.errorDetails.addAll(response.getException().getError().getDetails());
          if (!activity.errorDetails.isEmpty()) {
            // The list size equals this response's detail count, so the index stays in range.
            for (int i = 0; i < activity.errorDetails.size(); i++) {
              // One toast per detail, in the order the server sent them, so two details give two
              // toasts.
              AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                  response.getException().getError().getDetails().get(i).getMessage(),
                  3);
            }
          } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
          }
        } else {
          AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                  activity.getResources().getString(R.string.common_default_error_message),
                  3);
        }

      }
    } catch (Exception e) {
      e.getMessage();
    }
  }
}
