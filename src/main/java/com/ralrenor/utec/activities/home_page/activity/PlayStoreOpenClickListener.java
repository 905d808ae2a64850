package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.DialogHelper;

public final class PlayStoreOpenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public PlayStoreOpenClickListener(Dialog dialog2, Activity activity2) {
        this.dialog = dialog2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before the link is opened, so the popup does not remain when the user returns.
        this.dialog.dismiss();
        String packageName = this.activity.getPackageName();
        try {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)), this.activity);
        } catch (ActivityNotFoundException e) {
            // No store app installed, fall back to the web listing
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW",
                    AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", packageName)),
                    this.activity);
        }
    }
}
