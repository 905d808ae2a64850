/*
 * Handles the reply to a pincode service availability check on the home plan entry screen. An
 * available pincode closes the pincode dialog, hides the service check panel and sets the
 * residential address views. An unavailable pincode, when the dialog is open, closes it with a
 * warning, updates the same views and opens a fresh dialog asking for another pincode. When no
 * dialog is open, the service check panel is shown instead. A failed request that carries an error
 * body shows a REST error toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

public final class HomePlanEntryPincodeListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;

    public HomePlanEntryPincodeListener(HomePlanEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            PostServiceAvailablityResponse availabilityResponse = (PostServiceAvailablityResponse) restResponse;
            // A missing result or availability flag leaves the screen unchanged and shows no
            // message.
            if (availabilityResponse.getResult() != null && availabilityResponse.getResult().getIsServiceAvailable() != null) {
                if (availabilityResponse.getResult().getIsServiceAvailable()) {
                    Dialog dialog = activity.pincodeDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.pincodeDialog.dismiss();
                    }
                    // Because the service check panel is hidden here, the info layout depends only
                    // on whether a residential address exists. The address listener, by contrast,
                    // also checks that panel's visibility.
                    activity.serviceCheckRelative.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(activity.residentialAddress) && !TextUtils.isEmpty(activity.residentialAddressAlt)) {
                        activity.residentialPlotUpdate.setVisibility(View.VISIBLE);
                        activity.residentialAddressDemo.setText(activity.residentialAddressAlt);
                        activity.infoLayout.setVisibility(View.GONE);
                    } else {
                        activity.residentialPlotUpdate.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(activity.residentialAddress) && TextUtils.isEmpty(activity.residentialAddressAlt)) {
                            activity.infoLayout.setVisibility(View.GONE);
                        } else {
                            activity.infoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Whether the pincode dialog is showing decides the path. An open dialog is
                    // replaced by a new one after a warning; without one, the service check panel
                    // is shown and the info layout hidden.
                    Dialog dialog = activity.pincodeDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.pincodeDialog.dismiss();
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getString(R.string.msg_pincode_is_not_valid), AndroidDesignHelper.TYPE_WARNING);
                        activity.serviceCheckRelative.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(activity.residentialAddress) && !TextUtils.isEmpty(activity.residentialAddressAlt)) {
                            activity.residentialPlotUpdate.setVisibility(View.VISIBLE);
                            activity.residentialAddressDemo.setText(activity.residentialAddressAlt);
                            activity.infoLayout.setVisibility(View.GONE);
                        } else {
                            activity.residentialPlotUpdate.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(activity.residentialAddress) && TextUtils.isEmpty(activity.residentialAddressAlt)) {
                                activity.infoLayout.setVisibility(View.GONE);
                            } else {
                                activity.infoLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Ask for another pincode
                        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                        // The popup is inflated against the content view for its layout parameters
                        // but is not attached, because the dialog takes it as its own view.
                        View popupView = LayoutInflater.from(activity).inflate(R.layout.pincode_popup, contentView, false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(popupView);
                        (activity.pincodeDialog = builder.create()).setCanceledOnTouchOutside(false);
                        if (!activity.pincodeDialog.isShowing()) {
                            activity.pincodeDialog.show();
                        }
                        EditText pincodeInput = (EditText) popupView.findViewById(R.id.edt_pincode);
                        ((Button) popupView.findViewById(R.id.but_accept)).setOnClickListener(new PincodeAcceptClickListener(activity, pincodeInput));
                        activity.pincodeDialog.setOnKeyListener(new HomePlanEntryKeyListener(activity));
                    } else {
                        activity.serviceCheckRelative.setVisibility(View.VISIBLE);
                        activity.infoLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else if (restResponse.getException() != null && restResponse.getException().getError() != null) {
            AppHelpers.showRestErrorToast(restResponse, activity.getApplicationContext(), 3);
        }
    }
}
