/*
 * Forwards a click on a category row to the row's radio button by simulating a click, so tapping
 * the row triggers the same check-change handling.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final AskTheExpertCategoryAdapter.CategoryViewHolder holder;

    public CategoryItemClickListener(AskTheExpertCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.radioButton.performClick();
    }
}
