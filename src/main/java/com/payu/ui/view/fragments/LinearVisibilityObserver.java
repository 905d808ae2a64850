/*
 * Shows the input-form fragment's form layout when an observed Boolean is true and removes it with
 * GONE when false. This is the opposite mapping to LinearLayoutVisibilityObserver.
 */
package com.payu.ui.view.fragments;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import android.view.View;

public final class LinearVisibilityObserver implements Observer {
    public final InputFormFragment fragment;

    public LinearVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value is unboxed directly, so the source must emit a non-null Boolean every time.
        if (((Boolean) value).booleanValue()) {
            LinearLayout linearLayout = this.fragment.formLinearLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        LinearLayout formLinearLayout = this.fragment.formLinearLayout;
        if (formLinearLayout != null) {
            formLinearLayout.setVisibility(View.GONE);
        }
    }
}
