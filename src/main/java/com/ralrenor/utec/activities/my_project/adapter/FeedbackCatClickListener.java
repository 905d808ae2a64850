package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

/**
 * Row tap that decides the action from the checkbox's current state. The checkbox's change listener
 * is detached while expand or collapse sets the box, so the action is sent once.
 */
public class FeedbackCatClickListener implements View.OnClickListener {

    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;

    public FeedbackCatClickListener(final FeedbackCatSubCatAdapter adapter,
                                    final FeedbackCatSubCatAdapter.ViewHolder holder, final int
                                            position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View it) {
        int action;
        this.holder.checkBox.setOnCheckedChangeListener(null);
        // An unchecked box means expand with code 143; a checked one means collapse with code 144,
        // matching the checkbox listener.
        if (!this.holder.checkBox.isChecked()) {
            action = 143;
            this.adapter.expand(this.holder);
        } else {
            action = 144;
            this.adapter.collapse(this.holder);
            // Reset the sub-category list for this category
            this.adapter.subCatAdapter = new FeedbackSubCatAdapter(this.adapter.context, this.adapter.subCategories.get(position), this.adapter.subCategoryListener);
            this.holder.subCategoryList.setAdapter(this.adapter.subCatAdapter);
            this.adapter.subCatAdapter.notifyDataSetChanged();
        }
        this.holder.checkBox.setOnCheckedChangeListener(new FeedbackCatCheckChangeListener(this.adapter, this.holder, this.position));

        this.adapter.categoryListener.onFeedbackClick(this.holder.checkBox, this.position, action, this.adapter.categories.get(this.position).getId());
    }
}
