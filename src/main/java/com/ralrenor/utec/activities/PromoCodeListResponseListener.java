/*
 * Handles the reply to the promo code list request and builds the list screen from it. A success
 * status with a non-empty payload takes the promo codes of the first payload entry, stores them on
 * the activity and raises its counter by 20. It then attaches a linear layout manager, a
 * NewPromoCodeAdapter and an item decoration built with that manager's orientation to the recycler
 * view. A success with a null or empty payload shows an error toast. On every path the activity's
 * requestInProgress flag is cleared.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.NewPromoCodeAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;

import java.util.List;

public final class PromoCodeListResponseListener implements NetworkManagerListener<String> {
  public final PromoCodeListActivity activity;

  public PromoCodeListResponseListener(PromoCodeListActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(RestResponse restResponse) {
    PromoCodeListActivity activity= this.activity;
    activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
    // The reply must be non-null here; the status comparison ignores case, so "SUCCESS" also
    // passes.
    if ("success".equalsIgnoreCase(restResponse.getStatus())) {
      String promocodesList;
      NewPromoCodeResponse customerResponse = (NewPromoCodeResponse) restResponse;
      if (customerResponse.getPayload() != null && !customerResponse.getPayload().isEmpty()) {
        promocodesList = new Gson().toJson(customerResponse.getPayload());
        // An empty payload list is handled as an error response.
        String valuesList = new Gson().toJson((customerResponse.getPayload()).get(0).getPromocodeList());
        // A null promo code list leaves the screen unchanged, while requestInProgress is still
        // cleared below.
        if((customerResponse.getPayload()).get(0).getPromocodeList()!=null)
        {
          activity.promoCodes = (customerResponse.getPayload()).get(0).getPromocodeList();

          // The counter grows by 20 for each applied reply, for example from 0 to 20 on the first.
          activity.counter = activity.counter + 20;

          // Each applied reply installs a new layout manager and adapter, so the list shows only
          // this reply's codes.
          LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
          activity.recyclerView.setLayoutManager(layoutManager);
          activity.promoCodeAdapter = new NewPromoCodeAdapter(activity, activity.promoCodes,
              activity.callbackListener);
          activity.recyclerView.setAdapter(activity.promoCodeAdapter);
          // One decoration per screen: this listener answers only the list request sent from
          // onCreate.
          activity.recyclerView.addItemDecoration(
              new PromoCodeListActivityProcessHomePlanPromoCodeResponseClosure(activity, layoutManager.getOrientation()));

          if (customerResponse.getPayload() != null) {
            List<NewPromoCodeData> promoCodeList = (customerResponse.getPayload()).get(0).getPromocodeList();
            promoCodeList.isEmpty();
          }
        }
      } else {
        AppHelpers.showPromoListToast(activity, R.string.common_default_error_message,
            activity, 3);
      }
      // Cleared on both branches, so a failed or empty reply still lets another request start.
      activity.requestInProgress = false;
    } else {
      activity.requestInProgress = false;
    }
  }
}
