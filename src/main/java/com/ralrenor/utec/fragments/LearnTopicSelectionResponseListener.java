/*
 * Handles the server reply after the learn topics are submitted. It first hides the loader and
 * re-enables proceeding, then on success navigates to the dashboard with the fragment's selection
 * bundle. A failure carrying "E422" fills the fragment's errors list and toasts each detail, or
 * shows a single rest-error toast when no details came back. Any other failure, including a null
 * reply, shows the generic error toast.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;

public final class LearnTopicSelectionResponseListener implements NetworkManagerListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicSelectionResponseListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = LearnTopicSelectionFragment.TAG;
        this.fragment.hideLoader();
        // Both UI resets come before the status check, so the screen is usable again whatever the
        // outcome.
        this.fragment.setProceedEnabled(true);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
                // The list is cleared first so that details from an earlier failed reply are not
                // shown again.
                this.fragment.errors.clear();
                com.android.tools.r8.AppHelpers.addErrorDetails(restResponse, this.fragment.errors);
                if (!this.fragment.errors.isEmpty()) {
                    // the helper shows the error at the index and returns the next index
                    for (int i = 0; i < this.fragment.errors.size(); ) {
                        Context context = this.fragment.requireContext();
                        i = com.android.tools.r8.AppHelpers.showErrorDetailsToast((ErrorDetails) com.android.tools.r8.AppHelpers.getErrorDetailAt(restResponse, i), context, 3, i, 1);
                    }
                } else {
                    // This is reached when the E422 reply yields no error details to list one by
                    // one.
                    com.android.tools.r8.AppHelpers.showRestErrorToast(restResponse, this.fragment.requireContext(), 3);
                }
            } else {
                AndroidDesignHelper.showRedToast(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            this.fragment.navigateToDashboard(this.fragment.selectionBundle);
        }
    }
}
