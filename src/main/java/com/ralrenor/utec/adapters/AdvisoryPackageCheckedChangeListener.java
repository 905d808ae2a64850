/*
 * Copies a checkbox's state into the select status of the package service at a fixed position in
 * the adapter's list, then has the adapter refresh its submit button.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class AdvisoryPackageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches update the model before refreshing the button, so updateSubmitButton
        // always sees the new selection.
        if (isChecked) {
            this.adapter.packageServices.get(this.position).setSelectstatus(true);
            this.adapter.updateSubmitButton();
            return;
        }
        this.adapter.packageServices.get(this.position).setSelectstatus(false);
        this.adapter.updateSubmitButton();
    }

    public AdvisoryPackageCheckedChangeListener(AdvisoryPackageServiceAdapter advisorypackageserviceadapter, int position) {
        this.adapter = advisorypackageserviceadapter;
        this.position = position;
    }
}
