/*
 * Click handler that dismisses the Dialog given at construction, so any view it is attached to can
 * close that dialog.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public DialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
