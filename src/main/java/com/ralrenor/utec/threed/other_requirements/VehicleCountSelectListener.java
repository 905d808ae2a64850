/*
 * Confirm button of the parking count sheet. It copies the counter's value into carCount or
 * bikeCount on the activity, asks the activity to show the parking summary for that vehicle kind,
 * and closes the sheet. The label passed in decides which count is written.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;

import java.util.concurrent.atomic.AtomicInteger;

public final /* synthetic */ class VehicleCountSelectListener implements View.OnClickListener {
    public final /* synthetic */ String carType;
    public final /* synthetic */ OtherRequirements3D activity;
    public final /* synthetic */ BottomSheetDialog dialog;
    public final /* synthetic */ AtomicInteger counter;

    public /* synthetic */ VehicleCountSelectListener(OtherRequirements3D otherRequirements3D, String string, AtomicInteger atomicInteger, BottomSheetDialog bottomSheetDialog) {
        this.activity = otherRequirements3D;
        this.carType = string;
        this.counter = atomicInteger;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        String string = this.carType;
        AtomicInteger atomicInteger = this.counter;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Only a label equal to str_cars updates carCount. Any other label, bikes included,
        // updates bikeCount.
        if (string.equals(otherRequirements3D.getString(R.string.str_cars))) {
            otherRequirements3D.carCount = atomicInteger.get();
        } else {
            otherRequirements3D.bikeCount = atomicInteger.get();
        }
        // The summary is shown after the count is stored, and the sheet is dismissed last.
        otherRequirements3D.showParkingSummary(string);
        bottomSheetDialog.dismiss();
    }
}
