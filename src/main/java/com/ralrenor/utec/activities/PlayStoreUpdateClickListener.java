/*
 * Sends the user to this app's store page from ForceUpdateActivty, using the app's own package
 * name as the listing id. It first offers the market: URI; if showExternalLinkDialog throws
 * ActivityNotFoundException for that, it retries with the https store web address for the same
 * package.
 */
package com.ralrenor.utec.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.DialogHelper;

public final class PlayStoreUpdateClickListener implements View.OnClickListener {
    public final ForceUpdateActivty activity;

    public PlayStoreUpdateClickListener(final ForceUpdateActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), activity);
        } catch (ActivityNotFoundException e) {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", packageName)), activity);
        }

    }
}
