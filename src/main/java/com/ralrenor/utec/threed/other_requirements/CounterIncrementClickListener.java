/*
 * Plus button for the parking count sheet. It raises the AtomicInteger it was given by one and
 * writes the new value into the sheet's textLabel.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.databinding.CarParkingBottomSheetBinding;

import java.util.concurrent.atomic.AtomicInteger;

public final /* synthetic */ class CounterIncrementClickListener implements View.OnClickListener {
    public final /* synthetic */ AtomicInteger count;
    public final /* synthetic */ CarParkingBottomSheetBinding binding;

    public /* synthetic */ CounterIncrementClickListener(AtomicInteger atomicInteger, CarParkingBottomSheetBinding carParkingBottomSheetBinding) {
        this.count = atomicInteger;
        this.binding = carParkingBottomSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger atomicInteger = this.count;
        CarParkingBottomSheetBinding carParkingBottomSheetBinding = this.binding;
        // No upper limit is applied. The separate get and set are not one atomic step, but click
        // callbacks all arrive on the UI thread.
        atomicInteger.set(atomicInteger.get() + 1);
        // The label text is the counter's decimal value, for example 3 becomes "3".
        carParkingBottomSheetBinding.textLabel.setText("" + atomicInteger);
    }
}
