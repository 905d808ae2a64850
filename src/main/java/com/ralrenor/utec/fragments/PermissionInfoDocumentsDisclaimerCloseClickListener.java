/*
 * Closes the budget disclaimer dialog from its close icon.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click Listener for the dialog that is shown for the disclaimer
 *
 */
public final class PermissionInfoDocumentsDisclaimerCloseClickListener implements View.OnClickListener {
  public final PermissionInfoDocumentsFragment fragment;
  public final AlertDialog dialog;

  public PermissionInfoDocumentsDisclaimerCloseClickListener(
      final PermissionInfoDocumentsFragment fragment, final AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    // The pending flag is cleared on close, as PermissionInfoDocumentsDisclaimerResponseListener
    // does on a failed reply, so both ways out of a request reset it.
    this.fragment.disclaimerRequestPending = false;
    this.dialog.dismiss();
  }
}
