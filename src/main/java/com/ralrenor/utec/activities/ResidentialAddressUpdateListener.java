/*
 * Handles the result of a residential-address update, then always sets RESULT_OK with the
 * activity's own intent and finishes, whatever the outcome. Success shows an "address updated"
 * toast. An error code containing "E422" appends the error details to the activity's errors list
 * and toasts them. Anything else shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateResidentialAddressResponse;

public final class ResidentialAddressUpdateListener implements NetworkManagerListener {
    public final ResidentialAddressActivity activity;

    public ResidentialAddressUpdateListener(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if (response != null && "success".equals(response.getStatus())) {
                UpdateResidentialAddressResponse updateResidentialAddressResponse =
                        (UpdateResidentialAddressResponse) response;
                String msg;
                try {
                    // If dismissing the keyboard or building the success toast throws, the
                    // address-validation warning toast is shown in its place.
                    this.activity.dismissKeyboard(this.activity);
                    msg = this.activity.getResources().getString(R.string.pd_residential_address_updated);
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), msg, AndroidDesignHelper.TYPE_SUCCESS);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // Details are appended rather than replacing the list, so errors can still hold
                // entries from earlier responses.
                this.activity.errors.addAll(response.getException().getError().getDetails());
                // When errors is still empty after the append, the error's top-level message is
                // toasted once in place of per-detail toasts.
                if (!this.activity.errors.isEmpty()) {
                    for (int i = 0; i < this.activity.errors.size(); i++) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // Errors while reporting the result are ignored; the screen is closed below either way
        }
        // RESULT_OK is returned even after an error, so the caller cannot tell success from
        // failure by the result code alone.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
    }
}
