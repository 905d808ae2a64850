/*
 * Dispatches clicks from the store list by event code. Code 2 places a call through
 * callMaskingHelper to the store's mobile number, and code 5 offers to open Google Maps navigation
 * to the store's location. Code 308 records the clicked row as the chosen store, and other codes
 * are ignored. The call and navigation paths both check the network first and show the default
 * error without one.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ScheduleUbsStoreVrClickListener implements RecyclerViewClickListener {

    public final ScheduleUbsStoreVrActivity activity;

    public ScheduleUbsStoreVrClickListener(ScheduleUbsStoreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int eventTypeOrCode) {

        switch (eventTypeOrCode) {
            case 2:
                if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true)) {
                    String mobileNumber = this.activity.storeList.get(position).getMobileNumber();
                    String resourcePath = this.activity.storeList.get(position).getResourcePath();
                    // A call needs both the number and the resource path; if either is null no
                    // call is made and a missing-number toast is shown instead.
                    if (mobileNumber != null && resourcePath != null) {
                        this.activity.callMaskingHelper.placeCall(mobileNumber, "Partner", "", resourcePath);
                    } else {
                        AndroidDesignHelper.showStatusToast(
                                this.activity.getApplicationContext(),
                                this.activity.getResources().getString(
                                        R.string.common_mobile_no_not_present),
                                2);
                    }
                } else {
                    AndroidDesignHelper.showDefaultError(this.activity.getApplicationContext());
                }
                break;

            case 5:
                if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true)) {
                    if (this.activity.storeList.get(position).getLocation() != null) {
                        String location = this.activity.storeList.get(position).getLocation();
                        if (location != null) {
                            // The location text is appended to google.navigation:q= to build the
                            // navigation URI.
                            Uri uri = AppHelpers.parseUriConcat("google.navigation:q=", location);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // setPackage limits the intent to the Google Maps app rather than any
                            // app that handles the URI.
                            intent.setPackage("com.google.android.apps.maps");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The intent goes to DialogHelper.showExternalLinkDialog instead of
                            // being started here directly.
                            DialogHelper.showExternalLinkDialog(intent, this.activity);
                        }
                    }
                } else {
                    AndroidDesignHelper.showDefaultError(this.activity.getApplicationContext());
                }
                break;

            // Event 308 records the chosen store and sets the flag before the list is redrawn
            // with the chosen store.
            case 308:
                this.activity.selectedStoreIndex = position;
                this.activity.storeSelected = true;
                this.activity.storesAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }
}
