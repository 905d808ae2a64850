/*
 * Handles the cancelling of a dialog by setting the activity's bottom sheet dialog cancelable
 * again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class AddExpensesCancelListener implements DialogInterface.OnCancelListener {
  public final AddExpensesActivity activity;

  public AddExpensesCancelListener(AddExpensesActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(DialogInterface dialog) {
    activity.bottomSheetDialog.setCancelable(true);
  }
}
