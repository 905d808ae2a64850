/*
 * Opens the app's own store listing so the user can rate it, then closes the rate-app dialog.
 */
package com.ralrenor.utec.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.DialogHelper;

public final class RateAppClickListener implements View.OnClickListener {
    public final RegulatoryInfoDocumentsActivity activity;

    public RateAppClickListener(RegulatoryInfoDocumentsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        String packageName = this.activity.getPackageName();
        try {
            // The market scheme targets an installed store app and uses this app's package name as
            // the listing id.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app installed, fall back to the web page
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                    AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", packageName)));
        }
        // The dialog is dismissed whichever link was opened; if the web fallback also throws, this
        // line is not reached.
        this.activity.rateAppDialog.dismiss();
    }
}
