package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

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
        if (((Boolean) obj).booleanValue()) {
            LinearLayout linearLayout = this.fragment.formLinearLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = this.fragment.formLinearLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
    }
}
