/*
 * Increments a shared AtomicInteger on each click and writes its new value into the given
 * TextView; for example, 4 becomes 5 and the text shows "5".
 */
package com.ralrenor.utec.fragments;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.models.AdditionPlansDetails;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterClickListener implements View.OnClickListener {
    public final AtomicInteger counter;
    public final TextView textView;

    public CounterClickListener(AtomicInteger atomicInteger, TextView textView) {
        this.counter = atomicInteger;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        AdditionPlansDetails additionPlansDetails = PlansAdditionalFragment.additionPlansDetails;
        this.counter.set(this.counter.get() + 1);
        // The concatenation uses the AtomicInteger's toString, which gives its current value.
        this.textView.setText("" + this.counter);
    }
}
