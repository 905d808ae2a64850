/*
 * When the dialog it listens to is cancelled, sets the content search activity's bottom sheet
 * dialog to cancelable, so the back key can close that sheet.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ContentSearchCancelListener implements DialogInterface.OnCancelListener {

    public final ContentSearchActivity activity;

    public ContentSearchCancelListener(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }

    @Override
    public final void onCancel( DialogInterface dialogInterface ) {
        this.activity.bottomSheetDialog.setCancelable( true );
    }
}
