/*
 * Keeps the arrow beside the floor-type spinner of FloorSelectionActivity3D in step with the
 * custom spinner's popup: an up arrow while the list is open and a down arrow once it closes. The
 * activity registers it after the draft has loaded.
 */
package com.ralrenor.utec.threed.floors;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class SpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final FloorSelectionActivity3D activity;

    public SpinnerEventsListener(final FloorSelectionActivity3D a) {
        this.activity = a;
    }

    /**
     * The lint suppression covers loading through the framework getDrawable rather than a compat
     * loader.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {

        Drawable scaledUpArrow = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.binding.arrowBottomFloor.setBackground(scaledUpArrow);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        Drawable scaledUpArrow = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp);
        this.activity.binding.arrowBottomFloor.setBackground(scaledUpArrow);

    }
}
