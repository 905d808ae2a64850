/*
 * When the dialog this listener is registered on is cancelled, it marks the activity's
 * loadingDialog as cancelable, whichever dialog reported the cancel.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class VaastuRequestCancelListener implements DialogInterface.OnCancelListener {

    public final VaastuServiceRequestActivity activity;

    public VaastuRequestCancelListener(final VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        this.activity.loadingDialog.setCancelable(true);
    }

}
