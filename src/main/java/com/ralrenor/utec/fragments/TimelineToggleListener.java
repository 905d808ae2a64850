package com.ralrenor.utec.fragments;

import android.view.View;

/**
 * Opens and closes the timeline dropdown on each click, keeping isDropdownVisible in step with the
 * layout's visibility.
 */
public final class TimelineToggleListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TimelineToggleListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TimelineFragment fragment = this.fragment;
        // Focus moves to focusView before either branch, so the focus change happens whether the
        // dropdown opens or closes.
        fragment.focusView.requestFocus();
        if (fragment.isDropdownVisible) {
            fragment.focusView.requestFocus();
            // GONE rather than INVISIBLE, so the closed dropdown takes no layout space.
            fragment.dropdownLayout.setVisibility(View.GONE);
            fragment.isDropdownVisible = false;
        } else {
            fragment.focusView.requestFocus();
            fragment.isDropdownVisible = true;
            fragment.dropdownLayout.setVisibility(View.VISIBLE);
        }
    }
}
