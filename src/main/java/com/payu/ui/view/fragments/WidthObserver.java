/*
 * Sets the search container's layout width from each emitted Integer.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class WidthObserver implements Observer<Integer> {
    public final CardDetailsFragment fragment;

    public WidthObserver(CardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer width) {
        // The value goes straight into LayoutParams.width, so it accepts a pixel size or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        if (fragment.searchContainer != null)
            fragment.searchContainer.getLayoutParams().width = width;
    }
}
