/*
 * When a dialog is cancelled, sets the owning fragment's bottomSheetDialog back to cancelable.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.DialogInterface;

public final class AccountCancelListener implements DialogInterface.OnCancelListener {


    public final MyAccountFragment myAccountFragment;

    public AccountCancelListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // bottomSheetDialog is read at cancel time, so the fragment must have set it by then.
        myAccountFragment.bottomSheetDialog.setCancelable(true);
    }
}
