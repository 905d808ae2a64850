/*
 * Runnable that shows the expense type spinner and its label and edit views on the tracker screen,
 * attaches the given adapter, and selects the last entry of typeList.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;

public final class ExpenseSpinnerUpdater implements Runnable {
    public final TrackerFragment trackerFragment;
    public final ExpenseSpinnerAdapterType adapter;

    public ExpenseSpinnerUpdater(TrackerFragment trackerFragment, ExpenseSpinnerAdapterType adapter) {
        this.trackerFragment = trackerFragment;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int position = 0;
        int surveyPosition = trackerFragment.typeList.size();
        // Selects the last index of typeList, or 0 when the list is empty. With 3 types, position
        // becomes 2. The index is taken from typeList, so it assumes the adapter holds the same
        // number of entries.
        if (position < surveyPosition) position = surveyPosition - 1;
        trackerFragment.binding.spinnerType.setVisibility(View.VISIBLE);
        trackerFragment.binding.txtType.setVisibility(View.VISIBLE);
        trackerFragment.binding.edtType.setVisibility(View.VISIBLE);
        trackerFragment.binding.spinnerType.setAdapter(adapter);
        trackerFragment.binding.spinnerType.setSelection(position);
    }
}
