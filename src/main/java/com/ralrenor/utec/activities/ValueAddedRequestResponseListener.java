/*
 * Handles the response to a value-added service request after dismissing the loader. A success
 * with a result shows a non-cancelable confirmation dialog and reports a "service" event naming
 * the requested services to ReferralManager. A response with error code E422 shows that error as a
 * message. Anything else, including a null response, opens ErrorReportingActivity with a retry
 * count and, when one is found, a fault code.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueAddedRequestResponseListener implements NetworkManagerListener {
  public final ValueAddedServicesActivity activity;

  /**
   * The request that produced this response; only its services list is read, to build the event
   * value.
   */
  public final ValueAddedRequest request;

  public ValueAddedRequestResponseListener(ValueAddedServicesActivity activity, ValueAddedRequest request) {
    this.activity = activity;
    this.request = request;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // The loader is dismissed before any branch runs, so it closes on every outcome, including a
    // null response.
    this.activity.loaderHelper.dismissUtecLoader(this.activity);
    // A null response skips this branch and the E422 check and opens the error report screen
    // without a fault code.
    if (response != null && "success".equals(response.getStatus())) {
      // A success with a null result matches none of the branches, so only the loader is
      // dismissed: no dialog and no error screen appear.
      if (((ValueAddedServiceRequestResponse) response).getResult() != null) {
        (this.activity.dialog = new Dialog(this.activity)).setContentView(R.layout.schedule_sum_visit_popup_window);
        AppHelpers.setWindowBackground(this.activity.dialog.getWindow(), 0);
        this.activity.dialog.setCancelable(false);
        this.activity.dialog.show();
        TextView titleText = (TextView) this.activity.dialog.findViewById(R.id.title_text);
        TextView contentText = (TextView) this.activity.dialog.findViewById(R.id.content_text);
        ImageView closeIcon = (ImageView) this.activity.dialog.findViewById(R.id.close_iv);
        Button closeButton = (Button) this.activity.dialog.findViewById(R.id.closePopupBtn);
        titleText.setText(this.activity.getResources().getString(R.string.str_for_sr_raised_unpaid));
        contentText.setText(this.activity.getResources().getString(R.string.str_request_value_submitted_content));
        closeButton.setOnClickListener(new ValueAddedServicesOkClickListener(this.activity));
        closeIcon.setOnClickListener(new ValueAddedServicesOkClickListener(this.activity));
        HashMap map = new HashMap<>();
        JSONObject eventValue = new JSONObject();
        JSONObject customData = new JSONObject();
        StringBuilder builder = new StringBuilder();
        int size = this.request.getServices().size();
        // Comma-separated titles of the requested services
        for (ValueAddedServiceList service : this.request.getServices()) {
          if (service != this.request.getServices().get(size - 1)) {
            builder.append(service.title);
            builder.append(",");
            continue;
          }
          builder.append(service.title);
        }
        // The three checked exceptions, from building JSON or from the analytics manager, are
        // printed and dropped, so the confirmation dialog stays shown either way.
        try {
          eventValue.put("Value Added Services", builder);
          map.put("event_name", "service");
          map.put("event_value", JSONObjectInstrumentation.toString(eventValue));
          map.put("custom_data", JSONObjectInstrumentation.toString(customData));
          map.put("referrer_code", "");
          map.toString();
          ReferralManager.getInstance(this.activity).trackEvent(this.activity, map, new AnalyticsCallback(this.activity));
        } catch (JSONException e) {
          e.printStackTrace();
        } catch (AnalyticsMetadataNotFoundException e) {
          e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied e) {
          e.printStackTrace();
        }
      }
    } else if (response != null && AppHelpers.hasErrorCode(response, "E422")) {
      // Reached only for a non-null, non-success response that carries E422; it shows a message
      // instead of the error report screen.
      AppHelpers.showErrorMessage(response, this.activity.getApplicationContext(), 3);
    } else {
      Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
      // The current count is sent before the increment, so a count of 2 is sent as 2 and the
      // activity then holds 3.
      intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
      this.activity.errorRetryCount++;
      intent.putExtra("problemEventName", "Request Value Added Service");
      AppHelpers.putFaultModuleExtras(intent, "faultModuleName", ValueAddedServicesActivity.TAG, ValueAddedServicesActivity.class,
          "faultModuleVersion");
      // Fault codes are added only when the response, its exception, that exception's error and
      // the error code are all non-null. The checks run in order and each match overwrites
      // faultCode, so if several matched, 504 would be the one kept.
      if (response != null && response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
        if (AppHelpers.hasErrorCode(response, "500")) {
          intent.putExtra("faultCode", 500);
        }
        if (AppHelpers.hasErrorCode(response, "400")) {
          intent.putExtra("faultCode", 400);
        }
        if (AppHelpers.hasErrorCode(response, "404")) {
          intent.putExtra("faultCode", 404);
        }
        if (AppHelpers.hasErrorCode(response, "503")) {
          intent.putExtra("faultCode", 503);
        }
        if (AppHelpers.hasErrorCode(response, "504")) {
          intent.putExtra("faultCode", 504);
        }
        // This call runs whether or not any of the five codes matched, as long as the null checks
        // above passed.
        AppHelpers.putErrorCodeExtra(response, intent, "exceptionErrorCode");
      }
      this.activity.startActivity(intent);
    }
  }
}
