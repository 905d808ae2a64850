/*
 * Handles the referral code lookup response on the onboarding referral screen. The loader is
 * closed first on every call, and only a success status goes further. There, the exact message
 * text picks the outcome: the success message moves on to name capture and closes this screen, and
 * the record-missing message shows an invalid code toast and clears the field. Any other message
 * does nothing more.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;

public final class OnboardingReferalResponseListener implements NetworkManagerListener {

    public final OnboardingReferalActivity activity;

    public OnboardingReferalResponseListener(final OnboardingReferalActivity argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public final void onResponse(final RestResponse response) {

        // Posting through runOnUiThread closes the loader on the UI thread even for a null
        // response or a failed status.
        activity.runOnUiThread(new DismissOnboardingReferralLoaderRunnable(activity));
        if (response != null && response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())) {
            ReferralCodeDetailResponse referralCodeDetailResponse = (ReferralCodeDetailResponse) response;
            referralCodeDetailResponse.getData();
            referralCodeDetailResponse.toString();
            if (referralCodeDetailResponse.getMessage() != null) {
                if (referralCodeDetailResponse.getMessage().toString().equals("Referral code details fetched successfully.")) {
                    AndroidDesignHelper.showStatusToast(activity, referralCodeDetailResponse.getMessage().toString(), AndroidDesignHelper.TYPE_WARNING);
                    Intent intent = new Intent(activity, OnboardingNameCapturingActivity.class);
                    activity.startActivity(intent);
                    // finish removes this screen, so pressing back from name capture does not
                    // return to it.
                    activity.finish();

                } else if (referralCodeDetailResponse.getMessage().toString().equals("Record does not exist.")) {
                    AndroidDesignHelper.showStatusToast(activity, "Invalid Referral Code", AndroidDesignHelper.TYPE_WARNING);
                    activity.referralField.getText().clear();
                }
            }
        }

    }
}
