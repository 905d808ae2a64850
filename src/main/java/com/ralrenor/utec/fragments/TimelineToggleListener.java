/*
 * Opens or closes the timeline dropdown on each tap, keeping the fragment's isDropdownVisible flag
 * in step with the layout's visibility.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TimelineToggleListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TimelineToggleListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Focus moves to focusView before either branch, taking it from whatever field held it.
        this.fragment.focusView.requestFocus();
        // The flag, not the view's actual visibility, picks the branch.
        if (this.fragment.isDropdownVisible) {
            this.fragment.focusView.requestFocus();
            this.fragment.dropdownLayout.setVisibility(View.GONE);
            this.fragment.isDropdownVisible = false;
        } else {
            this.fragment.focusView.requestFocus();
            this.fragment.isDropdownVisible = true;
            this.fragment.dropdownLayout.setVisibility(View.VISIBLE);
        }
    }
}
