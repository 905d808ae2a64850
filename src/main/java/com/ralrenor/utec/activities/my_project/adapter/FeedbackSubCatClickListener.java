/*
 * Toggles a feedback sub-category between selected and unselected on each tap, using the current
 * text colour of the name as the record of its state. Selecting draws a blue border with blue text
 * and reports action 143. Unselecting restores the gray border with dark text and reports 144.
 * Each tap passes the name view, the position and the sub-category id to the adapter's listener.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralrenor.utec.R;

public class FeedbackSubCatClickListener implements View.OnClickListener {

    public final FeedbackSubCatAdapter adapter;
    public final FeedbackSubCatAdapter.ViewHolder holder;
    public final int position;

    public FeedbackSubCatClickListener(final FeedbackSubCatAdapter adapter,
                                       final FeedbackSubCatAdapter.ViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onClick(View it) {
        // Any exception is printed and swallowed. A failure partway through leaves whatever
        // styling was already applied and may skip the listener call.
        try {
            int action;
            // -13421773 is #FF333333, the text colour of an unselected sub-category
            if (this.holder.subCategoryName.getCurrentTextColor() == -13421773) {
                action = 143;
                Boolean se = false;
                this.holder.mainLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.blue_border_with_faint_blue_back));
                this.holder.subCategoryName.setTextColor(this.adapter.context.getResources().getColor(R.color.border_blue_color));
            } else {
                action = 144;
                this.holder.mainLayout.setBackground(this.adapter.context.getResources().getDrawable(R.drawable.gray_border));
                this.holder.subCategoryName.setTextColor(this.adapter.context.getResources().getColor(R.color.dark_black));
            }

            this.adapter.listener.onFeedbackClick(this.holder.subCategoryName, this.position, action, this.adapter.subCategories.get(this.position).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
