/*
 * A click listener that dismisses the dialog it was built with and does nothing else.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

public final class StageNotNowClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public StageNotNowClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
