/*
 * Decrements a shared quantity counter and mirrors it in a text view, never letting it drop below
 * 1.
 */
package com.ralrenor.utec.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.concurrent.atomic.AtomicInteger;

/*Minus Count*/
public final class PlansQuantityClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final AtomicInteger counter;
    public final TextView countView;

    public PlansQuantityClickListener(PlansAdditionalFragment fragment, AtomicInteger counter, TextView countView) {
        this.fragment = fragment;
        this.counter = counter;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = this.fragment;
        // Example: at 3 a tap sets 2 and shows "2"; at 1 the counter is left as it is and a
        // "Minimum 1" error toast appears instead.
        if (this.counter.get() > 1) {
            this.counter.set(this.counter.get() - 1);
            // Concatenating the AtomicInteger uses its toString, which gives the current value.
            this.countView.setText("" + this.counter);
        } else {
            AndroidDesignHelper.showTimedErrorToast(fragment.getActivity(), "Minimum 1");
        }
    }
}
