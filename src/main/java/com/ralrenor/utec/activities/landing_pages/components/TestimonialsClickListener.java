/*
 * Turns a tap on the bound view into a performClick on the holder's customerTestArrow, so both
 * share that arrow's handler.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class TestimonialsClickListener implements View.OnClickListener {
    public final TestimonialsViewHolder holder;

    public TestimonialsClickListener(TestimonialsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.customerTestArrow.performClick();
    }
}
