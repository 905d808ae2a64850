/*
 * Sends the user to the app's store page from the rate popup. It builds a market details link from
 * the package name, hands it to DialogHelper.showExternalLinkDialog, and then dismisses the
 * fragment's rate popup.
 */
package com.ralrenor.utec.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.helpers.DialogHelper;

public final class PermissionInfoDocumentsRateAppClickListener implements View.OnClickListener {
    public final PermissionInfoDocumentsFragment fragment;

    public PermissionInfoDocumentsRateAppClickListener(PermissionInfoDocumentsFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        String appPackageName = this.fragment.requireActivity().getPackageName();
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            DialogHelper.showExternalLinkDialog(marketIntent, this.fragment.requireContext());
        } catch (ActivityNotFoundException expAnf) {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, com.android.tools.r8.AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", appPackageName));
            DialogHelper.showExternalLinkDialog(storeIntent, this.fragment.requireContext());
        }
        // The popup is dismissed on both paths, after the link dialog is requested.
        this.fragment.ratePopupDialog.dismiss();
    }
}
