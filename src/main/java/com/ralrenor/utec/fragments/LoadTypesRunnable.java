/*
 * Fills the tracker's type spinner for one category and subcategory, then reselects that
 * subcategory. It replaces typeList, and when the chosen subcategory has more than one type it
 * copies them in and appends a placeholder entry. A new adapter for that list goes to
 * ExpenseSpinnerUpdater; otherwise the type views are hidden. The list is built on the calling
 * thread, and every view change goes through runOnUiThread.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;

import java.util.ArrayList;

public final class LoadTypesRunnable implements Runnable {
    public final TrackerFragment trackerFragment;
    public final int categoryIndex;
    public final int subCategoryIndex;

    public LoadTypesRunnable(TrackerFragment fragment, int categoryIndex, int subCategoryIndex) {
        this.trackerFragment = fragment;
        this.categoryIndex = categoryIndex;
        this.subCategoryIndex = subCategoryIndex;
    }

    @Override
    public final void run() {

        // Starts a fresh list each time, so an adapter still bound to the previous list keeps its
        // contents while the new list is filled.
        if (this.trackerFragment.typeList != null && !this.trackerFragment.typeList.isEmpty()) {
            this.trackerFragment.typeList = new ArrayList<>();
        } else {
            this.trackerFragment.typeList = new ArrayList<>();
        }
        // This bounds check guards the category index. If the index is out of range, nothing is
        // shown or hidden and only the final reselection runs.
        if (this.trackerFragment.categories.size() > this.categoryIndex
                && this.trackerFragment.categories.get(this.categoryIndex) != null) {
            ExpenseCategory category = this.trackerFragment.categories.get(this.categoryIndex);
            // A subcategory with exactly one type fails the size check and takes the hide branch,
            // just like a missing or empty type list.
            if (category.getSubCategory() != null && category.getSubCategory().size() > this.subCategoryIndex && category.getSubCategory().get(this.subCategoryIndex) != null
                    && category.getSubCategory().get(this.subCategoryIndex).getTypes() != null
                    && !category.getSubCategory().get(this.subCategoryIndex).getTypes().isEmpty()
                    && category.getSubCategory().get(this.subCategoryIndex).getTypes().size() > 1) {
                this.trackerFragment.typeList.addAll(category.getSubCategory().get(this.subCategoryIndex).getTypes());
                Type otherType = new Type();
                otherType.setTypeTitle(this.trackerFragment.context.getResources().getString(R.string.et_hint_select));
                // The placeholder goes last. For example, three types give a four-entry list whose
                // last item is titled with the et_hint_select string.
                this.trackerFragment.typeList.add(otherType);
                ExpenseSpinnerAdapterType spinnerAdapterType = new ExpenseSpinnerAdapterType<>(this.trackerFragment.context, this.trackerFragment.typeList);
                this.trackerFragment.requireActivity().runOnUiThread(new ExpenseSpinnerUpdater(this.trackerFragment, spinnerAdapterType));
            } else
                this.trackerFragment.requireActivity().runOnUiThread(new HideTrackerViewsRunnable(this.trackerFragment));
        }
        // This runs in every case, after any adapter or hide task queued above. runOnUiThread runs
        // a task at once when already on the UI thread and queues it otherwise, so the order holds
        // either way.
        this.trackerFragment.requireActivity().runOnUiThread(new TrackerSubCategorySelectRunnable(this.trackerFragment, this.subCategoryIndex));
    }
}
