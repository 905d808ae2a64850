/*
 * Toggles a feedback sub-category row between selected and unselected on each tap, reading the
 * current state from the text colour. It then restyles the row and reports the new state to the
 * adapter's listener, using code 143 when the row becomes selected and 144 when it becomes
 * deselected.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralrenor.utec.R;

public class FeedbackSubCategoryClickListener implements View.OnClickListener {
    public final FeedbackSubCategoryAdapter adapter;
    public final FeedbackSubCategoryAdapter.ViewHolder holder;
    public final int position;

    public FeedbackSubCategoryClickListener(FeedbackSubCategoryAdapter adapter, FeedbackSubCategoryAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onClick(View view) {
        // Any exception from the resource lookups or the listener is printed and swallowed. A tap
        // that fails partway therefore leaves the row styled as far as the code got.
        try {
            int clickCode;
            // -13421773 is 0xFF333333, the text colour of an unselected item
            if (holder.subCategoryTextView.getCurrentTextColor() == -13421773) {
                // Unselected becomes selected: the row gets a blue border and blue text. The text
                // then no longer matches the unselected colour, so the next tap takes the else
                // branch.
                holder.mainLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.blue_border_with_faint_blue_back));
                holder.subCategoryTextView.setTextColor(adapter.context.getResources().getColor(R.color.border_blue_color));
                clickCode = 143;
            } else {
                // Selected becomes unselected. The toggle only works if dark_black resolves to the
                // same 0xFF333333 value tested above; any other text colour is treated as
                // selected.
                holder.mainLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.gray_border));
                holder.subCategoryTextView.setTextColor(adapter.context.getResources().getColor(R.color.dark_black));
                clickCode = 144;
            }
            // The sub-category text view, not the tapped view, is passed as the clicked view.
            adapter.listener.onRecyclerItemClick(holder.subCategoryTextView, position, clickCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
