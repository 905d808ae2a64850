/*
 * Calls returnToLanding on the permission calculations fragment at each scroll change of the
 * nested scroll view; the scroll offsets passed in are ignored, so any movement, however small,
 * triggers it.
 */
package com.ralrenor.utec.fragments;

import androidx.core.widget.NestedScrollView;

public final class PermissionScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionScrollListener(final PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.returnToLanding();
    }
}
