/*
 * Closes the dialog it was built with when the view it is attached to is clicked, and does nothing
 * else.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class IssueUploadInfoOkClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public IssueUploadInfoOkClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String TAG = IssueDetailsActivity.TAG;
        this.dialog.dismiss();
    }
}
