/*
 * Closes the activity's rateAppDialog on a click; the field is read at click time, not at
 * construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class RegulatoryDocumentsDismissListener implements View.OnClickListener {
    public final RegulatoryInfoDocumentsActivity activity;

    public RegulatoryDocumentsDismissListener(RegulatoryInfoDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.rateAppDialog.dismiss();
    }
}
