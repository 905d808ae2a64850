/*
 * Handles the profile picture update reply. On success it caches a non-empty returned URL in
 * preferences, refreshes the fragment's profile details and shows a success toast. A null response
 * or any other status shows the error toast.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;

public final class ProfilePicUpdateListener implements NetworkManagerListener<String> {
    public final MyAccountFragment myAccountFragment;

    @Override
    public final void onResponse(RestResponse response) {
        // A null response is handled by this check and leads to the error toast rather than an
        // exception.
        if (response != null && "success".equals(response.getStatus())) {
            UpdateProfilePicResponse updateResponse = (UpdateProfilePicResponse) response;
            if (updateResponse.getResult() != null && !TextUtils.isEmpty(updateResponse.getResult().getProfilePicUrl())) {
                SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity())
                        .setProfileImage(updateResponse.getResult().getProfilePicUrl());
            }
            // The refresh and success toast run on every success, even when no URL was returned
            // and nothing was cached.
            this.myAccountFragment.refreshProfileDetails();
            com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.h_profile_pic_updated_message, this.myAccountFragment.requireActivity(), 1);
        } else {
            com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.h_profile_pic_error_message, this.myAccountFragment.requireActivity(), 3);
        }
    }

    public ProfilePicUpdateListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }
}
