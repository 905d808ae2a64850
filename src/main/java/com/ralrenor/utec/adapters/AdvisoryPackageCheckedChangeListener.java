package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

/**
 * Mirrors the checkbox state into the package service and updates the submit button.
 */
public final class AdvisoryPackageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AdvisoryPackageServiceAdapter advisorypackageserviceadapter = this.adapter;
        int i = this.position;
        if (z) {
            advisorypackageserviceadapter.packageServices.get(i).setSelectstatus(true);
            // The button is updated after the flag is set so it sees the new selection.
            advisorypackageserviceadapter.updateSubmitButton();
            return;
        }
        advisorypackageserviceadapter.packageServices.get(i).setSelectstatus(false);
        advisorypackageserviceadapter.updateSubmitButton();
    }

    public AdvisoryPackageCheckedChangeListener(AdvisoryPackageServiceAdapter advisorypackageserviceadapter, int i) {
        this.adapter = advisorypackageserviceadapter;
        this.position = i;
    }
}
