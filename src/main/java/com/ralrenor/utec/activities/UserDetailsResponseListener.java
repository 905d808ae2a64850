/*
 * Prefills the pest control details form from a user lookup by mobile number. After dismissing the
 * loader, a success status in any case copies the user id, email, name, mobile, city and plot
 * coordinates into the activity. The residential address prompt is shown only when there is a
 * street address but no plot area. The plot area is written scaled by 1089 for guntha or 10.7639
 * (square feet per square metre) for Sq.m. Any failure ends silently.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.bundling.model.data.GetUserDetailsByMobilePayloadModel;
import com.ralrenor.utec.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Locale;
import android.view.View;

public final class UserDetailsResponseListener implements NetworkManagerListener {
    public final PestControlGetDetailsActivity activity;
    public UserDetailsResponseListener(PestControlGetDetailsActivity pestControlGetDetailsActivity) {
        this.activity = pestControlGetDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first, so the loader closes on every outcome, including failures and
        // exceptions.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            // A null response or status throws NullPointerException into the outer catch, which
            // ends silently like any non-success.
            if ("success".equals(restResponse.getStatus().toLowerCase(Locale.ROOT))) {
                GetUserDetailsByMobileResponse getUserDetailsByMobileResponse = (GetUserDetailsByMobileResponse) restResponse;
                if (getUserDetailsByMobileResponse.getPayload() != null) {
                    GetUserDetailsByMobilePayloadModel payload = getUserDetailsByMobileResponse.getPayload();
                    if (payload != null) {
                        // A null user details object throws into the outer catch here, before any
                        // field is set.
                        this.activity.requestedFor = ((GetUserDetailsByMobileResponse) restResponse).getPayload().getUserDetails().getUserId();
                        if (!TextUtils.isEmpty(((GetUserDetailsByMobileResponse) restResponse).getPayload().getUserDetails().getEmail())) {
                            this.activity.emailEdit.setText(((GetUserDetailsByMobileResponse) restResponse).getPayload().getUserDetails().getEmail());
                        }
                        if (!TextUtils.isEmpty(payload.getUserDetails().getUserName())) {
                            this.activity.nameEdit.setText(payload.getUserDetails().getUserName());
                        }
                        this.activity.numberEdit.setText(String.valueOf(payload.getUserDetails().getMobile()));
                        if (TextUtils.isEmpty(payload.getUserDetails().getPlotArea()) && !TextUtils.isEmpty(payload.getUserDetails().getStreetAddress())) {
                            this.activity.residentialPlotUpdate.setVisibility(View.VISIBLE);
                            this.activity.residentialAddressDemo.setText(payload.getUserDetails().getStreetAddress());
                        } else {
                            this.activity.residentialPlotUpdate.setVisibility(View.GONE);
                        }
                        this.activity.city = payload.getUserDetails().getCity();
                        // Joined as "lat, lng"; a null part appears as the text "null".
                        this.activity.geoCoordinates = payload.getUserDetails().getPlotLatitude() + ", " + payload.getUserDetails().getPlotLongitude();
                        if (payload.getUserDetails().getPlotArea() != null && !TextUtils.isEmpty(String.valueOf(payload.getUserDetails().getPlotArea()))) {
                            String plotArea = payload.getUserDetails().getPlotArea();
                            try {
                                // Plot area is read as a value and a unit separated by whitespace.
                                // "2 guntha" becomes 2 × 1089 = "2178.0", and "100 Sq.m" becomes
                                // "1076.39". Any other unit keeps the value as written. In every
                                // two-part case the unit spinner is set to position 0.
                                String[] split = plotArea.split("\\s+");
                                if (split.length > 1) {
                                    String areaValue = plotArea.split("\\s+")[0];
                                    String areaUnit = plotArea.split("\\s+")[1];
                                    if (areaValue != null) {
                                        if (areaUnit.equalsIgnoreCase("guntha")) {
                                            areaValue = String.valueOf(Double.parseDouble(areaValue) * 1089.0d);
                                        } else if (areaUnit.equalsIgnoreCase("Sq.m")) {
                                            areaValue = String.format("%.2f", Double.valueOf(Double.parseDouble(areaValue) * 10.7639d));
                                        }
                                        this.activity.plotAreaEdit.setText(areaValue.trim());
                                        this.activity.unitSpinner.setSelection(0);
                                    }
                                } else {
                                    // A single token such as "1200" is written trimmed, and the
                                    // unit spinner is left unchanged.
                                    this.activity.plotAreaEdit.setText(plotArea.trim());
                                }
                            } catch (Exception e) {
                                // A value that is not a number throws NumberFormatException. It is
                                // printed, and the plot area field keeps its previous text.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
