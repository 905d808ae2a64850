package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;

import java.util.ArrayList;

/**
 * Rebuilds the fragment's type list for one category and subcategory and schedules the matching UI
 * update on the main thread.
 */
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
        TrackerFragment fragment = this.trackerFragment;
        int categoryIndex = this.categoryIndex;
        int subCategoryIndex = this.subCategoryIndex;

        // Starts a fresh list each time, so an adapter still bound to the previous list keeps its
        // contents while the new list is filled.
        if (fragment.typeList != null && !fragment.typeList.isEmpty()) {
            fragment.typeList = new ArrayList<>();
        } else {
            fragment.typeList = new ArrayList<>();
        }
        // An out-of-range or null category skips both branches, leaving the list empty and posting
        // only the subcategory selection.
        if (fragment.categories.size() > categoryIndex
                && fragment.categories.get(categoryIndex) != null) {
            ExpenseCategory category = fragment.categories.get(categoryIndex);
            // Types are shown only when there are at least two; zero or one type hides the tracker
            // views instead.
            if (category.getSubCategory() != null && category.getSubCategory().size() > subCategoryIndex && category.getSubCategory().get(subCategoryIndex) != null
                    && category.getSubCategory().get(subCategoryIndex).getTypes() != null
                    && !category.getSubCategory().get(subCategoryIndex).getTypes().isEmpty()
                    && category.getSubCategory().get(subCategoryIndex).getTypes().size() > 1) {
                fragment.typeList.addAll(category.getSubCategory().get(subCategoryIndex).getTypes());
                // A placeholder entry titled with the select hint is appended after the real
                // types, so it is always last.
                Type otherType = new Type();
                otherType.setTypeTitle(fragment.context.getResources().getString(R.string.et_hint_select));
                fragment.typeList.add(otherType);
                ExpenseSpinnerAdapterType spinnerAdapterType = new ExpenseSpinnerAdapterType<>(fragment.context, fragment.typeList);
                fragment.requireActivity().runOnUiThread(new ExpenseSpinnerUpdater(fragment, spinnerAdapterType));
            } else
                fragment.requireActivity().runOnUiThread(new HideTrackerViewsRunnable(fragment));
        }
        // Runs on every call, whether or not types were found.
        fragment.requireActivity().runOnUiThread(new TrackerSubCategorySelectRunnable(fragment, subCategoryIndex));
    }
}
