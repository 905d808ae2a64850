/*
 * Dismisses the dialog it was built with when the attached view is clicked, without finishing any
 * activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class IssueDialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public IssueDialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    String tag = IssueDetailsActivity.TAG;
    this.dialog.dismiss();
  }
}
