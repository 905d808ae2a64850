/*
 * Click listener that dismisses the dialog given at construction each time a view it is set on is
 * clicked.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

public final class AccountDialogDismissClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;

    public AccountDialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int staticFlag = MyAccountFragment.staticFlag;
        this.dialog.dismiss();
    }
}
