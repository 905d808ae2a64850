/*
 * Click handler for the open parking option in the parking bottom sheet. It reports the choice to
 * the activity together with the open radio button, then sets the three option buttons so that
 * only open is checked.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.databinding.CarParkingBottomSheetBinding;

import java.util.Objects;

public final /* synthetic */ class OpenParkingClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;
    public final /* synthetic */ CarParkingBottomSheetBinding binding;
    public final /* synthetic */ String optionName;

    public /* synthetic */ OpenParkingClickListener(OtherRequirements3D otherRequirements3D, String string, CarParkingBottomSheetBinding carParkingBottomSheetBinding) {
        this.activity = otherRequirements3D;
        this.optionName = string;
        this.binding = carParkingBottomSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        String string = this.optionName;
        CarParkingBottomSheetBinding carParkingBottomSheetBinding = this.binding;
        Objects.requireNonNull(otherRequirements3D);
        // Passes the option name given at construction and the open button to the activity, which
        // stores the parking type.
        otherRequirements3D.setParkingType(string, carParkingBottomSheetBinding.rbOpen);
        // Open is checked and covered and garage are cleared by hand, so the sheet shows only one
        // choice.
        carParkingBottomSheetBinding.rbOpen.setChecked(true);
        carParkingBottomSheetBinding.rbCovered.setChecked(false);
        carParkingBottomSheetBinding.rbGarage.setChecked(false);
    }
}
