/*
 * Receives the result of a single-permission request. If it is granted, the home fragment dials
 * customer care; otherwise a timed error toast reports the denial.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import androidx.activity.result.ActivityResultCallback;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final HomePageFragment homePageFragment;

    public PermissionResultCallback(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onActivityResult(Boolean result) {
        // Auto-unboxing throws NullPointerException if the callback delivers a null result.
        boolean isGranted = result;
        if(isGranted) {
            homePageFragment.dialCustomerCare();
        } else {
            AndroidDesignHelper.showTimedErrorToast(homePageFragment.requireContext(), "Permission was denied");
        }
    }
}
