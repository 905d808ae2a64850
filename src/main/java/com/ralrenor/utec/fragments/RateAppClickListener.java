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
        PermissionInfoConstructionDocumentsFragment permissionInfoConstructionDocumentsFragment = this.fragment;
        String packageName = permissionInfoConstructionDocumentsFragment.requireActivity().getPackageName();
        try {
            // The market scheme is tried first. The web store link is used only if
            // ActivityNotFoundException is thrown.
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), permissionInfoConstructionDocumentsFragment.requireContext());
        } catch (ActivityNotFoundException unused) {
            DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW", com.android.tools.r8.AppHelpers.parseUriConcat("https://play.google.com/store/apps/details?id=", packageName)), permissionInfoConstructionDocumentsFragment.requireContext());
        }
        // The dialog is dismissed on both paths.
        permissionInfoConstructionDocumentsFragment.dialog.dismiss();
    }
}
