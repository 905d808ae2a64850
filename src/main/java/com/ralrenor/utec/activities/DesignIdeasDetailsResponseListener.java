/*
 * Handles the reply to a check for an existing service request on a design idea. A successful
 * reply whose result is marked active opens a non-cancelable, full-width dialog. Its yes button
 * dismisses the dialog, and its other button starts MainActivityLauncher. A successful reply that
 * is inactive or has no result does nothing. Any other reply shows a red toast with the server's
 * error message, or the default message when there is none.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.DismissDialogClickListener;
import com.ralrenor.utec.helpers.MainActivityLauncher;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ActiveServiceResponse;

public final class DesignIdeasDetailsResponseListener implements NetworkManagerListener {
    public final GetDesignIdeasDetails activity;

    public DesignIdeasDetailsResponseListener(final GetDesignIdeasDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A non-null response with status "success" is cast to ActiveServiceResponse, so the
        // request must have been made with that response type.
        if (response != null && "success".equals(response.getStatus())) {
            ActiveServiceResponse result = (ActiveServiceResponse) response;
            if (result.getResult() != null && result.getResult().getIsActive()) {
                Dialog serviceRequestDialog = new Dialog(this.activity);
                serviceRequestDialog.setContentView(R.layout.service_request_existing_dialog);

                // Full width, height of the content, and centred by the Gravity.CENTER passed
                // below.
                int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

                boolean isCancelable = false;

                int okayButtonId = R.id.yes;

                // The returned view is cast to TextView and given a click listener, so it must be
                // a non-null TextView.
                TextView yesButton = (TextView) AppHelpers.showDialogCancelable(0,
                        AppHelpers.configureDialogWindowChecked(serviceRequestDialog, dialogWidth, dialogHeight, Gravity.CENTER),
                        serviceRequestDialog, isCancelable, okayButtonId);
                TextView noButton = (TextView) serviceRequestDialog.findViewById(R.id.no_go_to_my_projects);

                yesButton.setOnClickListener(new DismissDialogClickListener(serviceRequestDialog));

                noButton.setOnClickListener(new MainActivityLauncher(this.activity));
                serviceRequestDialog.show();
            }
            return;
        } else if (response != null && response.getException() != null && response.getException().getError() != null && !TextUtils.isEmpty(response.getException().getError().getMessage())) {
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), response.getException().getError().getMessage());
            return;
        }
        // Reached when the response is null, or when it failed without a usable message.
        AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
    }
}
