/*
 * Reacts to a change in a feedback category's check box. Checking expands the category row and
 * unchecking collapses it. In both cases it reports the box, the position, an action code and the
 * category id to the adapter's categoryListener. The code is 143 when the box is checked and 144
 * when it is unchecked.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.widget.CompoundButton;

public class FeedbackCatCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;

    public FeedbackCatCheckChangeListener(final FeedbackCatSubCatAdapter adapter,
                                          final FeedbackCatSubCatAdapter.ViewHolder holder,
                                          final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action;
        if (isChecked) {
            action = 143;
            this.adapter.expand(this.holder);
        } else {
            action = 144;
            this.adapter.collapse(this.holder);
            // Reset the sub-category list for this category
            this.adapter.subCatAdapter = new FeedbackSubCatAdapter(this.adapter.context, this.adapter.subCategories.get(position), this.adapter.subCategoryListener);
            // The new FeedbackSubCatAdapter replaces the shared subCatAdapter field and is
            // attached to this row's list, so the list is rebuilt from this category's
            // sub-category data.
            this.holder.subCategoryList.setAdapter(this.adapter.subCatAdapter);
            this.adapter.subCatAdapter.notifyDataSetChanged();
        }

        this.adapter.categoryListener.onFeedbackClick(this.holder.checkBox, this.position, action, this.adapter.categories.get(this.position).getId());
    }
}
