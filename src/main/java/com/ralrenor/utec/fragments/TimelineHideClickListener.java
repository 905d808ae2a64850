/*
 * Hides the timeline dropdown with GONE, so it stops taking layout space; isDropdownVisible is not
 * changed here.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TimelineHideClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TimelineHideClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dropdownLayout.setVisibility(View.GONE);
    }
}
