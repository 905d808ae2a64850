/*
 * Handles the profile completion reply. It saves the percentage string under
 * PROFILE_COMPLITION_PERC and sets the fragment's progress bar to its whole-number value. The bar
 * is then tinted by band: red_alpha for "0", red below 40, yellow from 40 to 79 and dark_green
 * from 80. Parse failures show the exception text, a non-success status shows the default error,
 * and the loader is dismissed once either branch finishes.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;

public final class ProfilePercentageListener implements NetworkManagerListener<String> {
    public final MyAccountFragment myAccountFragment;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                GetProfilePercentageResponse percentageResponse = (GetProfilePercentageResponse) response;
                if (percentageResponse.getResult() != null) {
                    String userProfile = percentageResponse.getResult().getUserProfile();
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity()).preferences.edit();
                    // The raw string is stored before any parsing, so a non-numeric value is still
                    // saved.
                    editor.putString("PROFILE_COMPLITION_PERC", userProfile);
                    editor.commit();
                    try {
                        // Only the exact string "0" takes progress_red_alpha. "0.0" goes to the
                        // else branch and, parsing to 0, is tinted red. A null value throws here
                        // and is caught by the inner handler.
                        if (userProfile.equals("0")) {
                            this.myAccountFragment.profileProgressBar.setProgress(Double.valueOf(userProfile).intValue());
                            this.myAccountFragment.profileProgressBar.getProgressDrawable()
                                    .setColorFilter(this.myAccountFragment.getResources().getColor(R.color.progress_red_alpha),
                                    PorterDuff.Mode.SRC_IN);
                        } else {
                            // Parsing as Double and taking intValue truncates, so "39.9" becomes
                            // 39.
                            this.myAccountFragment.profileProgressBar.setProgress(Double.valueOf(userProfile).intValue());
                            // Band examples: "39.9" → 39 is red; "40" and "79.9" → 79 are yellow;
                            // "80" is dark_green.
                            if (Double.valueOf(userProfile).intValue() < 40) {
                                this.myAccountFragment.profileProgressBar.getProgressDrawable()
                                        .setColorFilter(this.myAccountFragment.getResources().getColor(R.color.progress_red),
                                        PorterDuff.Mode.SRC_IN);
                            } else if (Double.valueOf(userProfile).intValue() >= 40
                                    && Double.valueOf(userProfile).intValue() < 80) {
                                this.myAccountFragment.profileProgressBar.getProgressDrawable()
                                        .setColorFilter(this.myAccountFragment.getResources().getColor(R.color.progress_yellow),
                                        PorterDuff.Mode.SRC_IN);
                            } else {
                                this.myAccountFragment.profileProgressBar.getProgressDrawable()
                                        .setColorFilter(this.myAccountFragment.getResources().getColor(R.color.dark_green),
                                        PorterDuff.Mode.SRC_IN);
                            }
                        }
                    } catch (Exception e) {
                        // A NumberFormatException, for example from "abc", shows its own text as
                        // the error toast.
                        AndroidDesignHelper.showStatusToast(this.myAccountFragment.requireActivity(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.myAccountFragment.requireActivity(),
                        this.myAccountFragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
            // Runs after either status branch, but is skipped if the outer block throws, for
            // example on a null response or a failed cast.
            this.myAccountFragment.loaderView.dismissUtecLoader(this.myAccountFragment.requireActivity());
        } catch (Exception e) {
            // Outer exceptions are swallowed without any user feedback.
            e.toString();
        }
    }

    public ProfilePercentageListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }
}
