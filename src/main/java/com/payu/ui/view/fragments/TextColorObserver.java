/*
 * Recolours the add-new-card title from a colour resource id emitted by the LiveData, resolving it
 * with ContextCompat against the fragment's context.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class TextColorObserver implements Observer<Integer> {
    public final AddCardFragment fragment;

    public TextColorObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer resId) {
        // requireContext throws if the fragment is not attached, and this happens even when the
        // title is present.
        if (fragment.addNewCardTitle != null)
            fragment.addNewCardTitle.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), resId));
    }
}
