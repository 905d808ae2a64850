package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

/**
 * True shows the form layout, false hides it.
 */
public final class LinearVisibilityObserver implements Observer {
    public final InputFormFragment fragment;

    public LinearVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InputFormFragment fragment = this.fragment;
        if (((Boolean) obj).booleanValue()) {
            LinearLayout linearLayout = fragment.formLinearLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = fragment.formLinearLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(8);
        }
    }
}
