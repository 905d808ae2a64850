/*
 * Handles the make-payment tap by sending order details to the pricing service, with the reply
 * going to SaveOrderDetailsListener. The request uses the same area, unit, floor, pincode, promo
 * and stage fields as fetchPromoDetails, plus the service request id from ThreedDataSingleton.
 * When the network check fails, nothing is sent.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;

public final class SaveOrderClickListener implements View.OnClickListener {
  public final InitialPaymentThreeDActivity activity;

  public SaveOrderClickListener(InitialPaymentThreeDActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    InitialPaymentThreeDActivity paymentActivity = activity;
    if (NetworkHelper.getOrCreate(paymentActivity.getApplicationContext()).isNetworkAvailable(true)) {
      // The loader stays up after the call returns; it is dismissed here only when the call throws
      // RestError.
      paymentActivity.binding.utecLoaderView.showUtecLoader(paymentActivity);
      SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
      request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
      request.setTotalMetric(ThreedDataSingleton.getInstance().getPlotArea());
      request.setMetricUnit(AppPreferences.rateKeyForUnit(ThreedDataSingleton.getInstance().getPlotAreaUnit()));
      // This is "" unless a code came back from the selection screen (request code 301).
      request.setPromoCodeId(paymentActivity.promoCodeId);
      request.setFloorCount(ThreedDataSingleton.getInstance().getFloors());
      request.setPresentServiceReqStage("3D");
      request.setLastCompletedServiceStage("2D");
      request.setPincode(ThreedDataSingleton.getInstance().getPincode());
      try {
        // A RestError is reported as an error status toast after the loader is closed, so the
        // button can be tapped again.
        PricingServiceCommunicator.getOrCreate(paymentActivity.getApplicationContext()).saveOrderDetails(request, new SaveOrderDetailsListener(paymentActivity));
      } catch (RestError e) {
        paymentActivity.binding.utecLoaderView.dismissUtecLoader(paymentActivity);
        AndroidDesignHelper.showStatusToast(paymentActivity.getApplicationContext(), paymentActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
      }
    }
  }
}
