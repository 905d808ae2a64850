/*
 * Applies the profile completion percentage returned by the server to ProfileActivity. On success
 * the percentage string is saved to shared preferences. A value of "0" then shows the empty view;
 * any other value shows the completion view with the truncated number, the progress and a colour
 * band. Errors while updating the views show the exception text. A failed status or any other
 * exception shows the default error. The progress dialog, if present, is dismissed at the end in
 * every case.
 */
package com.ralrenor.utec.activities;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;

public final class ProfilePercentageListener implements NetworkManagerListener {

    public final ProfileActivity activity;

    public ProfilePercentageListener(final ProfileActivity a) {
        activity = a;
    }

    @Override
    public void onResponse(final RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                final GetProfilePercentageResponse getProfilePercentageResponse = (GetProfilePercentageResponse) response;
                if (getProfilePercentageResponse.getResult() != null) {
                    final String percentage = getProfilePercentageResponse.getResult().getUserProfile();
                    final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
                    final SharedPreferences.Editor edit = sharedPreferencesHelper.preferences.edit();
                    edit.putString("PROFILE_COMPLITION_PERC", percentage);
                    // commit writes synchronously, so the value is stored before the views are
                    // touched.
                    edit.commit();
                    try {
                        // Only the exact string "0" counts as empty, so "0.0" goes to the other
                        // branch and shows "0%". A null percentage throws here, and the inner
                        // catch then shows the exception text.
                        if (percentage.equals("0")) {
                            activity.completionEmptyView.setVisibility(View.VISIBLE);
                            activity.completionView.setVisibility(View.GONE);
                        } else {
                            activity.completionEmptyView.setVisibility(View.GONE);
                            activity.completionView.setVisibility(View.VISIBLE);
                            // Double.valueOf followed by intValue truncates the value, so "45.8"
                            // gives 45, shown as "45%" and set as the progress. A non-numeric
                            // string throws NumberFormatException, which the inner catch reports
                            // with its text.
                            activity.percentageText.setText(Double.valueOf(percentage).intValue() + "%");
                            activity.progressBar.setProgress(Double.valueOf(percentage).intValue());

                            final int redsrchprogress = 33;
                            final int yellowsrchprogress = 67;
                            // Bands use the truncated value: below 33 is red, 33 to 66 is yellow,
                            // and 67 or more is dark green. For example, 32.9 truncates to 32 and
                            // is shown red.
                            if (Double.valueOf(percentage).intValue() < redsrchprogress) {
                                activity.progressBar.getProgressDrawable().setColorFilter(activity.getResources().getColor(R.color.progress_red), PorterDuff.Mode.SRC_IN);
                            } else if (Double.valueOf(percentage).intValue() >= redsrchprogress && Double.valueOf(percentage).intValue() < yellowsrchprogress) {
                                activity.progressBar.getProgressDrawable().setColorFilter(activity.getResources().getColor(R.color.progress_yellow), PorterDuff.Mode.SRC_IN);
                            } else {
                                activity.progressBar.getProgressDrawable().setColorFilter(activity.getResources().getColor(R.color.dark_green), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                    }

                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

        // This sits after both catch blocks, so the dialog is closed on every path, including a
        // success with a null result.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
