/*
 * Handles the reply sent after the user confirms a service package. On success it closes the
 * confirm dialog, opens AdvisoryServiceActivity and finishes the package list, so Back does not
 * return to it. On failure it only closes the dialog and shows the server's error when the reply
 * carries one. In both cases the confirm action is enabled again at the end.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class AdvisoryServiceNavListener implements NetworkManagerListener {
    public final ListOfPackageService packageServiceActivity;

    public AdvisoryServiceNavListener(ListOfPackageService packageServiceActivity) {
        this.packageServiceActivity = packageServiceActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(this.packageServiceActivity);
        if (response != null && "success".equals(response.getStatus())) {
            this.packageServiceActivity.confirmDialog.dismiss();
            Intent intent = new Intent(this.packageServiceActivity, com.ralrenor.utec.activities.AdvisoryServiceActivity.class);
            this.packageServiceActivity.startActivity(intent);
            this.packageServiceActivity.finish();
        } else {
            this.packageServiceActivity.confirmDialog.dismiss();
            // A failed reply with no exception details closes the dialog and shows nothing.
            if (response != null && null != response.getException() && null != response.getException().getError()) {
                AppHelpers.showRestErrorToast(response, this.packageServiceActivity.getApplicationContext(), 3);
            }
        }

        this.packageServiceActivity.setConfirmEnabled(true);
    }
}
