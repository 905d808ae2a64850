/*
 * Opens the date picker of its DateViewHolder on click, doing the same thing as DateClickListener.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

public final class DateActionClickListener implements View.OnClickListener {
    public final DateViewHolder holder;

    public DateActionClickListener(DateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.showDatePicker();
    }
}
