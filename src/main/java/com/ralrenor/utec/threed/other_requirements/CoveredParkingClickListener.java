/*
 * Click handler for the covered parking option in the parking bottom sheet. It reports the choice
 * to the activity together with the covered radio button, then sets the three option buttons so
 * that only covered is checked.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.databinding.CarParkingBottomSheetBinding;

import java.util.Objects;

public final /* synthetic */ class CoveredParkingClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;
    public final /* synthetic */ CarParkingBottomSheetBinding binding;
    public final /* synthetic */ String optionName;

    public /* synthetic */ CoveredParkingClickListener(OtherRequirements3D otherRequirements3D, String string, CarParkingBottomSheetBinding carParkingBottomSheetBinding) {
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
        // Passes the option name given at construction and the covered button itself to the
        // activity, which records the parking type.
        otherRequirements3D.setParkingType(string, carParkingBottomSheetBinding.rbCovered);
        // The checked states are set by hand on all three buttons, so the sheet shows exactly one
        // selection after the click.
        carParkingBottomSheetBinding.rbCovered.setChecked(true);
        carParkingBottomSheetBinding.rbOpen.setChecked(false);
        carParkingBottomSheetBinding.rbGarage.setChecked(false);
    }
}
