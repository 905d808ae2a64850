/*
 * Handles the reply to a service request raised from the on-site consultancy reschedule screen. On
 * success, it stores the returned service id, tracks the customer id, shows the success dialog and
 * logs a "Service Raised" event with status "Success" to CleverTap and Facebook. A "FAILURE"
 * status only shows the server's message. Any other status logs the same event with status
 * "Failed" and then shows the message.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResult;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

//new service response
public final class ServiceRaisedResponseListener implements NetworkManagerListener {
  public final OnSiteConsultancyRescheduleActivityNew activity;

  public ServiceRaisedResponseListener(OnSiteConsultancyRescheduleActivityNew activity) {
    this.activity = activity;
  }

  @Override public void onResponse(RestResponse result) {
    // The loader is dismissed before the status is checked, so it goes away on every outcome.
    this.activity.loaderView.dismissUtecLoader(this.activity);
    if ("success".equalsIgnoreCase(result.getStatus())) {
      CreateConstructionAdvisoryResponse response =
          (CreateConstructionAdvisoryResponse) result;
      if (response.getPayload() != null) {
        try {
          if (response.getPayload().size() > 0) {
            // With several payload entries, each pass overwrites serviceRequestId, so the last
            // entry's id is kept. The customer id is also tracked once per entry.
            for (CreateServiceRequestResult requestResult : response.getPayload()) {
              this.activity.serviceRequestId = requestResult.getServiceId();
              requestResult.getServiceId();
              // Exceptions from tracking are swallowed so the loop keeps going. The outer catch
              // likewise lets the success dialog still show.
              try {
                if (this.activity.preferences.getCustomerId() != null) {
                  AnalyticsUtil.trackEvar("CustomerID", "Screen Name",
                      this.activity.preferences.getCustomerId());
                }
              } catch (Exception e) {
              }
            }
          }
        } catch (Exception ex) {
        }
        // The dialog needs only a non-null payload, so it shows even when the payload is empty.
        this.activity.showSuccessDialog();
      }
      // CleverTap gets the service names comma-joined, for example "A,B". Facebook gets
      // String.valueOf of the same collection.
      String serviceNameList = TextUtils.join(",", this.activity.serviceNames);
      HashMap<String, String> serviceMap = new HashMap<>();
      serviceMap.put("ServiceName", String.valueOf(this.activity.serviceNames));
      HashMap<String, Object> cleverServiceMap = new HashMap<>();
      cleverServiceMap.put("ServiceName", serviceNameList);
      serviceMap.put("ServiceStatus", "Success");
      cleverServiceMap.put("ServiceStatus", "Success");

      BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverServiceMap);
      FacebookUtils.logEventWithParams("Service Raised", serviceMap, this.activity);

    } else if (result.getStatus().equalsIgnoreCase("FAILURE")) {
      AndroidDesignHelper.showTimedErrorToast(this.activity.context, result.getMessage());
    } else {
      //response failed..
      String serviceNameList = TextUtils.join(",", this.activity.serviceNames);
      HashMap<String, String> serviceMap = new HashMap<>();
      serviceMap.put("ServiceName", String.valueOf(this.activity.serviceNames));
      HashMap<String, Object> cleverServiceMap = new HashMap<>();
      cleverServiceMap.put("ServiceName", serviceNameList);
      serviceMap.put("ServiceStatus", "Failed");
      cleverServiceMap.put("ServiceStatus", "Failed");
      BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverServiceMap);
      FacebookUtils.logEventWithParams("Service Raised", serviceMap, this.activity);

      // Statuses other than success and FAILURE show the error toast after logging
      // "Failed".
      AndroidDesignHelper.showTimedErrorToast(this.activity.context, result.getMessage());
    }
  }
}
