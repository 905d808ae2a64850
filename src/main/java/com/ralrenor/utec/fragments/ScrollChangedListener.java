/*
 * Closes the landing view of a PermissionInfoDocumentsFragment on any scroll change of its nested
 * scroll view.
 */
package com.ralrenor.utec.fragments;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangedListener implements NestedScrollView.OnScrollChangeListener {
    public final PermissionInfoDocumentsFragment fragment;

    public ScrollChangedListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This runs on every scroll step, so closeLanding may be called many times during one
        // gesture; the offsets are ignored.
        this.fragment.closeLanding();
    }
}
