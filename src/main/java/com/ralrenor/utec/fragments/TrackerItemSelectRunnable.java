/*
 * Applies a category tap in TrackerFragment: it marks at most one category as selected and records
 * that category's name.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;

import java.util.List;

public final class TrackerItemSelectRunnable implements Runnable {
    public final int selectedPosition;
    public final TrackerFragment trackerFragment;

    public TrackerItemSelectRunnable(TrackerFragment trackerFragment, int selectedPosition) {
        this.trackerFragment = trackerFragment;
        this.selectedPosition = selectedPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<ExpenseCategory> list = this.trackerFragment.categories;
        if (list != null && !list.isEmpty()) {
            this.trackerFragment.selectedCategoryName = "";
            // Only the tapped entry is toggled and every other entry is cleared.
            // selectedCategoryName takes the tapped entry's text even when the toggle turns it
            // off. A position outside the list leaves every entry cleared and the name empty.
            for (int i = 0; i < this.trackerFragment.categories.size(); i++) {
                if (i == this.selectedPosition) {
                    this.trackerFragment.selectedCategoryName = this.trackerFragment.categories.get(this.selectedPosition).toString();
                    this.trackerFragment.categories.get(i).setSelected(!this.trackerFragment.categories.get(i).isSelected());
                } else {
                    this.trackerFragment.categories.get(i).setSelected(false);
                }
            }
            // The status text runnable is posted for every position except the last: with four
            // categories, tapping index 3 posts nothing.
            if (this.selectedPosition != this.trackerFragment.categories.size() - 1) {
                this.trackerFragment.binding.edtCategory.post(new TrackerStatusTextRunnable(this.trackerFragment));
            }
        }
    }
}
