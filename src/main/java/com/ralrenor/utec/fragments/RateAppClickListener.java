/*
 * Sends the user to this app's store page through an external-link dialog, then closes the
 * fragment's dialog.
 */
package com.ralrenor.utec.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.helpers.DialogHelper;

public final class RateAppClickListener implements View.OnClickListener {
    public final PermissionInfoConstructionDocumentsFragment fragment;

    public RateAppClickListener(PermissionInfoConstructionDocumentsFragment permissionInfoConstructionDocumentsFragment) {
        this.fragment = permissionInfoConstructionDocumentsFragment;
    }

    @Override
    public final void onClick(View view) {
        String packageName = this.fragment.requireActivity().getPackageName();
        try {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), this.fragment.requireContext());
        } catch (ActivityNotFoundException unused) {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", com.android.tools.r8.AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", packageName)), this.fragment.requireContext());
        }
        // Runs after either branch, so the dialog closes whether or not the fallback was taken.
        this.fragment.dialog.dismiss();
    }
}
