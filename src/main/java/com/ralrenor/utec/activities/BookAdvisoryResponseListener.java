/*
 * Handles the server reply to a confirmed advisory booking on BookAdvisoryVisitorActivity. On
 * success it opens AdvisoryServiceActivity and closes the booking screen; on failure it shows an
 * error toast. Both outcomes first restore the confirm button and the close icon and dismiss the
 * confirm dialog.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class BookAdvisoryResponseListener implements NetworkManagerListener {
    public final BookAdvisoryVisitorActivity activity;

    public BookAdvisoryResponseListener(BookAdvisoryVisitorActivity bookAdvisoryVisitorActivity) {
        this.activity = bookAdvisoryVisitorActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = BookAdvisoryVisitorActivity.TAG;
        // Re-enabled before the status is checked, so the user can confirm again whether the call
        // succeeded or failed.
        this.activity.setConfirmClickEnabled(true);
        if ("success".equals(restResponse.getStatus())) {
            this.activity.closePopupImage.setClickable(true);
            this.activity.closePopupImage.setEnabled(true);
            this.activity.confirmDialog.dismiss();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), AdvisoryServiceActivity.class));
            // Finishing after the start removes the booking screen from the back stack, so Back
            // from the advisory service does not return to it.
            this.activity.finish();
        } else {
            this.activity.closePopupImage.setClickable(true);
            this.activity.closePopupImage.setEnabled(true);
            this.activity.confirmDialog.dismiss();
            // A reply with no exception, or an exception without an error, gets the generic string
            // resource; only a reply that carries an error is passed to AppHelpers to build its
            // own toast.
            if (restResponse.getException() == null || restResponse.getException().getError() == null) {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } else {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            }
        }
    }
}
