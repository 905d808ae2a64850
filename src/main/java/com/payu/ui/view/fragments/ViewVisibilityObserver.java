package com.payu.ui.view.fragments;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

/**
 * Hides the UPI container when the flag is true and shows it when false, the reverse of most flags
 * here.
 */
public final class ViewVisibilityObserver implements Observer {
    public final UpiFragment fragment;

    public ViewVisibilityObserver(UpiFragment upiFragment) {
        this.fragment = upiFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UpiFragment upiFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = UpiFragment.INITIAL_VALUE;
        // Unboxing means a null value throws rather than picking either branch.
        if (bool) {
            ViewGroup viewGroup = upiFragment.containerLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
                return;
            }
            return;
        }
        ViewGroup viewGroup2 = upiFragment.containerLayout;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(0);
        }
    }
}
