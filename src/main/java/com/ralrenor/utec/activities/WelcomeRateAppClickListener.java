package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.DialogHelper;

/**
 * Opens the store page for this app after the rating dialog is closed.
 */
public final class WelcomeRateAppClickListener implements View.OnClickListener {
    /*
     * 1 fields
     */
    // activity
    public final WelcomeActivity activity;
    // dialog
    public final Dialog dialog;

    /*
     * 2 constructor
     */
    public WelcomeRateAppClickListener(final WelcomeActivity welcomeActivity, final Dialog rateDialog) {
        this.activity = welcomeActivity;
        this.dialog = rateDialog;
    }

    /*
     * 3 listener and callback
     */
    @Override
    final public void onClick(View v) {
        // close dialog
        this.dialog.dismiss();

        // package name of this app
        final String googlePlayURL = WelcomeRateAppClickListener.this.activity.getPackageName();

        // The market URI needs an installed store app. When it cannot be resolved, the web page
        // with the same package id is used instead.
        try {
            // open google play app
            DialogHelper.showExternalLinkDialog(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + googlePlayURL)), this.activity);
        } catch (ActivityNotFoundException e) {
            // google play app not found
            // open google play as a web page
            DialogHelper.showExternalLinkDialog(new Intent(Intent.ACTION_VIEW, AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", googlePlayURL)),
                    this.activity);
        }
    }
}
