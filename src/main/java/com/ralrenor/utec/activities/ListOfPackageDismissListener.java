/*
 * Closes the package list screen's confirmation dialog when its button is tapped.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ListOfPackageDismissListener implements View.OnClickListener {
    public final ListOfPackageService activity;

    @Override
    public final void onClick(View view) {
        this.activity.confirmDialog.dismiss();
    }

    public ListOfPackageDismissListener(ListOfPackageService listOfPackageService) {
        this.activity = listOfPackageService;
    }
}
