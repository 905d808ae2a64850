/*
 * Fills in the plot details of DesignLibraryEntryDetailActivity from the plot address response. On
 * success it writes the plot area to plotNumberText and joins the non-empty address parts with ",
 * " into plotAddressText. It then copies both texts into the activity's originalPlanDetails. A
 * failed request, or a failure while reading the result, dismisses the loader and shows an error
 * toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;

import java.util.ArrayList;
import java.util.List;

public final class DesignLibraryPlotAddressResponseListener implements NetworkManagerListener {
  public final DesignLibraryEntryDetailActivity activity;

  public DesignLibraryPlotAddressResponseListener(DesignLibraryEntryDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse nwResp) {
    int defaultInt = DesignLibraryEntryDetailActivity.DEFAULT_VALUE;
    try {
      String status = nwResp == null ? null : nwResp.getStatus();
      // Any status other than "success", including null and a null response, dismisses the loader
      // and shows a toast. No view is changed.
      if (!"success".equals(status)) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        return;
      }

      // An exception from this cast, or from anything outside the inner try, reaches the outer
      // catch, which shows nothing and leaves the loader as it is.
      GetPlotAddressResponse plotAddressResponse = (GetPlotAddressResponse) nwResp;

      // A null result, or a pin that Long.parseLong cannot read, throws inside this block and is
      // reported by the inner catch.
      try {
        String plotArea = plotAddressResponse.getResult().getPlotArea();
        plotAddressResponse.getResult().getPlotAreaDimension();
        String plotNumber = plotAddressResponse.getResult().getPlotNumber();
        String streetAddress = plotAddressResponse.getResult().getStreetAddress();
        String city = plotAddressResponse.getResult().getCity();
        String pin = plotAddressResponse.getResult().getPin();
        String landmark = plotAddressResponse.getResult().getLandmark();

        // The address text is reset to 14sp and text_color before it is filled, so the smaller
        // dark style is not carried over from an earlier call.
        this.activity.plotAddressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        this.activity.plotAddressText.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.text_color));

        // plotNumberText shows the plot area after a leading space; a null area leaves just the
        // space.
        if (plotArea != null) {
          this.activity.plotNumberText.setText(" " + plotArea);
        } else {
          this.activity.plotNumberText.setText(" ");
        }

        // When all five address parts are empty the method stops here, so plotAddressText keeps
        // its current text and originalPlanDetails is not updated.
        if (TextUtils.isEmpty(plotNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) &&
            TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
          return;
        }

        List<String> addressItems = new ArrayList<>();
        if (!TextUtils.isEmpty(plotNumber))
          addressItems.add(plotNumber);
        if (!TextUtils.isEmpty(streetAddress))
          addressItems.add(streetAddress = streetAddress.trim());
        if (!TextUtils.isEmpty(city))
          addressItems.add(city);
        // A pin that parses to zero, e.g. "000000", is left out of the address.
        if (!TextUtils.isEmpty(pin) && 0 != Long.parseLong(pin))
          addressItems.add(pin);
        // The landmark is trimmed before its emptiness check, so a landmark made only of spaces is
        // dropped.
        if (landmark != null)
          landmark = landmark.trim();
        if (!TextUtils.isEmpty(landmark))
          addressItems.add(landmark);

        // E.g. plot number "12", street " MG Road ", city "Pune", pin "411001" and no landmark
        // give "12, MG Road, Pune, 411001".
        String address = TextUtils.join(", ", addressItems);
        this.activity.plotAddressText.setText(address);

        if (TextUtils.isEmpty(plotNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) &&
            TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
          this.activity.plotAddressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
          this.activity.plotAddressText.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.text_dark));
        }

        this.activity.plotAddressText.setText(address);

        // setPlotNumber receives the text of plotNumberText, which holds the plot area with its
        // leading space, e.g. " 1200".
        this.activity.originalPlanDetails.setPlotNumber(this.activity.plotNumberText.getText().toString());
        this.activity.originalPlanDetails.setPlotAddress(this.activity.plotAddressText.getText().toString());

      } catch (Exception e) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
      }
    } catch (Exception e) {
      e.toString();
    }
  }
}
