/*
 * Minus button for the parking count sheet. It lowers the AtomicInteger it was given by one and
 * shows the new value in the sheet's textLabel.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.databinding.CarParkingBottomSheetBinding;

import java.util.concurrent.atomic.AtomicInteger;

public final /* synthetic */ class CounterDecrementClickListener implements View.OnClickListener {
    public final /* synthetic */ AtomicInteger count;
    public final /* synthetic */ CarParkingBottomSheetBinding binding;

    public /* synthetic */ CounterDecrementClickListener(AtomicInteger atomicInteger, CarParkingBottomSheetBinding carParkingBottomSheetBinding) {
        this.count = atomicInteger;
        this.binding = carParkingBottomSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger atomicInteger = this.count;
        CarParkingBottomSheetBinding carParkingBottomSheetBinding = this.binding;
        // The count never goes below 1 from here. For example, 2 becomes 1, and further taps at 1
        // do nothing.
        if (atomicInteger.get() > 1) {
            atomicInteger.set(atomicInteger.get() - 1);
            // The label shows the AtomicInteger's decimal value, for example "1".
            carParkingBottomSheetBinding.textLabel.setText("" + atomicInteger);
        }
    }
}
