/*
 * Click handler whose only effect is to dismiss the dialog it was built with; the clicked view is
 * ignored.
 */
package com.ralrenor.utec.threed.utils;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
	public final AlertDialog dialog;

	public DismissDialogListener(final AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		dialog.dismiss();
	}
}
